/*
 * Holds one work item: its name, times, modes, unit, default and error values, torque category, an
 * amount and a shock flag. Each getter and setter only reads or writes its public field. The id is
 * a boxed Long and may be null, while Amount is a primitive int that defaults to 0. Text values
 * such as times and limits are Strings, with no format checked here.
 */
package com.garlalix.torque.room.table;

public class WorkItemTable {
    /**
     * Boxed, so it can be null until a value is assigned.
     */
    public Long id;
    public String WorkName;
    public String WorkTime;
    public String WorkMode;
    public String Mode;
    public String RecordTime;
    public String Unit;
    public String DefaultValue;
    public String ErrorValue;
    public String TorqueCategoryType;
    /**
     * Primitive int, so an unset amount reads as 0.
     */
    public int Amount;
    /**
     * Boxed Boolean, so it has three states: true, false and null when unset.
     */
    public Boolean ShockEnable;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getWorkName() {
        return WorkName;
    }

    public void setWorkName(String workName) {
        WorkName = workName;
    }

    public String getWorkTime() {
        return WorkTime;
    }

    public void setWorkTime(String workTime) {
        WorkTime = workTime;
    }

    public String getWorkMode() {
        return WorkMode;
    }

    public void setWorkMode(String workMode) {
        WorkMode = workMode;
    }

    public String getMode() {
        return Mode;
    }

    public void setMode(String mode) {
        Mode = mode;
    }

    public String getRecordTime() {
        return RecordTime;
    }

    public void setRecordTime(String recordTime) {
        RecordTime = recordTime;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public String getDefaultValue() {
        return DefaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        DefaultValue = defaultValue;
    }

    public String getErrorValue() {
        return ErrorValue;
    }

    public void setErrorValue(String errorValue) {
        ErrorValue = errorValue;
    }

    public String getTorqueCategoryType() {
        return TorqueCategoryType;
    }

    public void setTorqueCategoryType(String torqueCategoryType) {
        TorqueCategoryType = torqueCategoryType;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    /**
     * Returns the Boolean as it is; a caller that unboxes it into a boolean gets a
     * NullPointerException when it is null.
     */
    public Boolean getShockEnable() {
        return ShockEnable;
    }

    public void setShockEnable(Boolean shockEnable) {
        ShockEnable = shockEnable;
    }
}
