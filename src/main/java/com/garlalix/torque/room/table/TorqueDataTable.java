/*
 * Holds one torque reading as public fields only: date and type names as Strings, a boxed Double
 * value that may be null, and an int difference.
 */
package com.garlalix.torque.room.table;

public class TorqueDataTable {
    public int id;
    public String date;
    public Double torqueValue;
    public String torqueCategoryType;
    public String torqueWrenchUnitType;
    public String forceDirectionType;
    public int difference;
}
