/*
 * Flat record holding work and work-group identifiers and names, sequence numbers, mode, default
 * and error values, unit, detected value, a normal flag, batch number, a Bluetooth name and a time
 * stamp. Every data field is public and also reachable through getters and setters; only select is
 * private. Numeric fields read zero and string fields null until set. Nothing here parses the
 * string-typed values.
 */
package com.garlalix.torque.data.json;

public class HistoryData {

    public long id;
    public String WorkName;
    public String Mode;
    public String DefaultValue;
    public String ErrorValue;
    public String Unit;
    public long Seq;
    public String DetectValue;
    public String WorkMode;
    /**
     * The boolean field and its getter share the name isNormal. The setter that writes this field
     * is setNormal.
     */
    public boolean isNormal;
    public String TimeStamp;
    /**
     * Selection flag kept apart from the record data. It starts false on every new instance and
     * changes only through setSelect.
     */
    private boolean select = false;

    public long getId() {
        return id;
    }

    public String getWorkName() {
        return WorkName;
    }

    public String getMode() {
        return Mode;
    }

    public String getDefaultValue() {
        return DefaultValue;
    }

    public String getErrorValue() {
        return ErrorValue;
    }

    public String getUnit() {
        return Unit;
    }

    public long getSeq() {
        return Seq;
    }

    public String getDetectValue() {
        return DetectValue;
    }

    public String getWorkMode() {
        return WorkMode;
    }

    public boolean isNormal() {
        return isNormal;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * These further record fields are declared after the accessors above. Like the others they are
     * public, so direct assignment and the setters change the same values.
     */
    public long WorkID;
    public long WorkGroupID;
    public String WorkGroupName;
    public long WorkGroupSeq;
    public String TorqueCategoryType;
    public String BlueToothName;
    /**
     * Declared int, unlike the long identifiers, so batch numbers beyond int range cannot be held.
     */
    public int BatchNo;
    public String getTimeStamp() {
        return TimeStamp;
    }
    public String getTorqueCategoryType() {
        return TorqueCategoryType;
    }

    public String getBlueToothName() {
        return BlueToothName;
    }

    public int getBatchNo() {
        return BatchNo;
    }

    public long getWorkID() {
        return WorkID;
    }

    public long getWorkGroupID() {
        return WorkGroupID;
    }

    public String getWorkGroupName() {
        return WorkGroupName;
    }

    public long getWorkGroupSeq() {
        return WorkGroupSeq;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setWorkID(long workID) {
        WorkID = workID;
    }

    public void setWorkGroupID(long workGroupID) {
        WorkGroupID = workGroupID;
    }

    public void setWorkGroupName(String workGroupName) {
        WorkGroupName = workGroupName;
    }

    public void setWorkGroupSeq(long workGroupSeq) {
        WorkGroupSeq = workGroupSeq;
    }

    public void setWorkName(String workName) {
        WorkName = workName;
    }

    public void setMode(String mode) {
        Mode = mode;
    }

    public void setDefaultValue(String defaultValue) {
        DefaultValue = defaultValue;
    }

    public void setErrorValue(String errorValue) {
        ErrorValue = errorValue;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public void setSeq(long seq) {
        Seq = seq;
    }

    public void setTorqueCategoryType(String torqueCategoryType) {
        TorqueCategoryType = torqueCategoryType;
    }

    public void setBatchNo(int batchNo) {
        BatchNo = batchNo;
    }

    public void setBlueToothName(String blueToothName) {
        BlueToothName = blueToothName;
    }

    public void setDetectValue(String detectValue) {
        DetectValue = detectValue;
    }

    public void setWorkMode(String workMode) {
        WorkMode = workMode;
    }

    public void setNormal(boolean normal) {
        isNormal = normal;
    }

    public void setTimeStamp(String timeStamp) {
        TimeStamp = timeStamp;
    }
}
