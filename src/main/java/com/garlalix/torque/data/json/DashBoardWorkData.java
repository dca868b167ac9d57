/*
 * Bundles, for one dashboard entry, a torque reading from the BLE library with the work set, work
 * item and work set content it belongs to. It also holds a CustomCircleView.ValueStatusType
 * status, a measured value and a write time. Fields are public and also have plain getters and
 * setters, so both paths read and write the same state. Nothing here is validated or derived.
 */
package com.garlalix.torque.data.json;

import com.valtedor.ble.data.TorqueData;
import com.garlalix.torque.customView.CustomCircleView;

public class DashBoardWorkData {
    public TorqueData torqueData;
    public WorkSetData workSetData;
    public WorkItemData workItemData;
    public WorkSetContentData workSetContentData;
    public CustomCircleView.ValueStatusType valueStatusType;
    /**
     * A boxed Float, so unlike a primitive float it can be null when no value has been stored.
     */
    public Float Value;
    public String WriteTime;

    public TorqueData getTorqueData() {
        return torqueData;
    }

    public WorkSetData getWorkSetData() {
        return workSetData;
    }

    public WorkItemData getWorkItemData() {
        return workItemData;
    }

    public WorkSetContentData getWorkSetContentData() {
        return workSetContentData;
    }

    public CustomCircleView.ValueStatusType getValueStatusType() {
        return valueStatusType;
    }

    public Float getValue() {
        return Value;
    }

    public String getWriteTime() {
        return WriteTime;
    }

    public void setTorqueData(TorqueData torqueData) {
        this.torqueData = torqueData;
    }

    public void setWorkSetData(WorkSetData workSetData) {
        this.workSetData = workSetData;
    }

    public void setWorkItemData(WorkItemData workItemData) {
        this.workItemData = workItemData;
    }

    public void setWorkSetContentData(WorkSetContentData workSetContentData) {
        this.workSetContentData = workSetContentData;
    }

    public void setValueStatusType(CustomCircleView.ValueStatusType valueStatusType) {
        this.valueStatusType = valueStatusType;
    }

    public void setValue(Float value) {
        Value = value;
    }

    public void setWriteTime(String writeTime) {
        WriteTime = writeTime;
    }
}
