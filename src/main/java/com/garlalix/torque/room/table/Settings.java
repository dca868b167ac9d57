/*
 * Holds one settings entry as a key and value pair of Strings; the int id has no setter and can be
 * written only through the public field.
 */
package com.garlalix.torque.room.table;

public class Settings {
    public int id;
    public String Keyer;
    public String Value;

    public int getId() {
        return id;
    }

    public String getKeyer() {
        return Keyer;
    }

    public String getValue() {
        return Value;
    }

    public void setKeyer(String keyer) {
        Keyer = keyer;
    }

    public void setValue(String value) {
        Value = value;
    }
}
