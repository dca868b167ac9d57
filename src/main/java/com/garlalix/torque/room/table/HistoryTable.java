/*
 * Holds one history record: its id, work and group IDs, sequence, group and work names, modes,
 * timestamp, unit, detected, default and error values, batch number, torque category, Bluetooth
 * name and a normal flag. Every field is public, and each getter or setter only reads or writes
 * its field, so code may use either form. Numeric fields are primitive long, int or boolean, so a
 * new object holds 0 or false rather than null, unlike the boxed Long fields of the other tables.
 * Timestamps and measured values are kept as Strings, so any arithmetic or comparison on them
 * needs parsing first.
 */
package com.garlalix.torque.room.table;

public class HistoryTable {
    /**
     * Primitive long, so an unset id reads as 0, not null.
     */
    public long id;
    public long WorkID;
    public long Seq;
    public long WorkGroupID;
    public String WorkGroupName;
    public String WorkName;
    public String WorkMode;
    public String Mode;
    /**
     * Stored as free text; no format is checked here.
     */
    public String TimeStamp;
    public String Unit;
    /**
     * These three values are Strings, so comparing DetectValue with DefaultValue or ErrorValue as
     * numbers requires parsing them.
     */
    public String DetectValue;
    public String DefaultValue;
    public String ErrorValue;
    /**
     * Primitive int, so it defaults to 0.
     */
    public int BatchNo;
    public String TorqueCategoryType;
    public String BlueToothName;
    /**
     * The accessors for this field are isNormal() and setNormal(boolean), without the "is" in the
     * setter name.
     */
    public boolean isNormal;

    //index
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    //WorkID
    public long getWorkID() {
        return WorkID;
    }

    public void setWorkID(long workID) {
        WorkID = workID;
    }

    //Seq
    public long getSeq() {
        return Seq;
    }

    public void setSeq(long seq) {
        Seq = seq;
    }

    //WorkGroupID
    public long getWorkGroupID() {
        return WorkGroupID;
    }

    public void setWorkGroupID(long workGroupID) {
        WorkGroupID = workGroupID;
    }

    //WorkGroupName
    public String getWorkGroupName() {
        return WorkGroupName;
    }

    public void setWorkGroupName(String workGroupName) {
        WorkGroupName = workGroupName;
    }

    //WorkName
    public String getWorkName() {
        return WorkName;
    }

    public void setWorkName(String workName) {
        WorkName = workName;
    }

    //WorkMode
    public String getWorkMode() {
        return WorkMode;
    }

    public void setWorkMode(String workMode) {
        WorkMode = workMode;
    }

    //Mode
    public String getMode() {
        return Mode;
    }

    public void setMode(String mode) {
        Mode = mode;
    }

    //TimeStamp
    public String getTimeStamp() {
        return TimeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }

    //Unit
    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    //DetectValue
    public String getDetectValue() {
        return DetectValue;
    }

    public void setDetectValue(String detectValue) {
        DetectValue = detectValue;
    }

    //DefaultValue
    public String getDefaultValue() {
        return DefaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        DefaultValue = defaultValue;
    }

    //ErrorValue
    public String getErrorValue() {
        return ErrorValue;
    }

    public void setErrorValue(String errorValue) {
        ErrorValue = errorValue;
    }

    //isNormal
    public boolean isNormal() {
        return isNormal;
    }

    public void setNormal(boolean normal) {
        isNormal = normal;
    }

    //BatchNo
    public int getBatchNo() {
        return BatchNo;
    }

    public void setBatchNo(int batchNo) {
        BatchNo = batchNo;
    }

    //TorqueCategoryType
    public String getTorqueCategoryType() {
        return TorqueCategoryType;
    }

    public void setTorqueCategoryType(String torqueCategoryType) {
        TorqueCategoryType = torqueCategoryType;
    }

    //BlueToothName
    public String getBlueToothName() {
        return BlueToothName;
    }

    public void setBlueToothName(String blueToothName) {
        BlueToothName = blueToothName;
    }
}
