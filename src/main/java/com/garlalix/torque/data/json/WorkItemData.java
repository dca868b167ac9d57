/*
 * Holds the settings of one work item: name, group sequence, mode, torque category, default and
 * error values, unit, a shock flag, an amount, work time, work mode and record time, plus a
 * selection flag. Unlike the other work classes here, every field is private, so all access goes
 * through the getters and setters.
 */
package com.garlalix.torque.data.json;

public class WorkItemData {
    private long id;
    private String WorkName;
    private long WorkGroupSeq;
    private String Mode;
    private String TorqueCategoryType;
    /**
     * Values and times are kept as strings. Nothing here parses or range-checks them, so callers
     * that compare readings must convert them themselves.
     */
    private String DefaultValue;
    private String ErrorValue;
    private String Unit;
    /**
     * Primitive, so it reads false until set; Amount likewise reads 0.
     */
    private boolean ShockEnable;
    private int Amount;
    private String WorkTime;
    private String WorkMode;
    private String RecordTime;
    // 是否選取
    private boolean select = false;

    public long getId() {
        return id;
    }

    public String getWorkName() {
        return WorkName;
    }

    public long getWorkGroupSeq() {
        return WorkGroupSeq;
    }

    public String getMode() {
        return Mode;
    }

    public String getTorqueCategoryType() {
        return TorqueCategoryType;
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

    public boolean isShockEnable() {
        return ShockEnable;
    }

    public int getAmount() {
        return Amount;
    }

    public String getWorkTime() {
        return WorkTime;
    }

    public String getWorkMode() {
        return WorkMode;
    }

    public String getRecordTime() {
        return RecordTime;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * The only writer of the selection flag. The flag starts false on every new instance, and no
     * other setter touches it.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setWorkName(String workName) {
        WorkName = workName;
    }

    public void setWorkGroupSeq(long workGroupSeq) {
        WorkGroupSeq = workGroupSeq;
    }

    public void setMode(String mode) {
        Mode = mode;
    }

    public void setTorqueCategoryType(String torqueCategoryType) {
        TorqueCategoryType = torqueCategoryType;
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

    public void setShockEnable(boolean shockEnable) {
        ShockEnable = shockEnable;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    public void setWorkTime(String workTime) {
        WorkTime = workTime;
    }

    public void setWorkMode(String workMode) {
        WorkMode = workMode;
    }

    public void setRecordTime(String recordTime) {
        RecordTime = recordTime;
    }
}
