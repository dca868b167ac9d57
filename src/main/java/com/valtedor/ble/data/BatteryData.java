/*
 * Holds one battery report: the raw ASCII text kept by the base class plus the percentage that
 * BleDataParsing.parsingBattery reads from it. The percentage is recomputed both at construction
 * and whenever the text is replaced, so the two fields stay in step.
 */
package com.valtedor.ble.data;

import com.valtedor.ble.parsing.BleDataParsing;

/**
 * 电池数据的数据结构
 */
public class BatteryData extends BleBaseData {

    /**
     * 电池电量
     */
    private Integer batteryValue = null;

    public BatteryData(String originalAsciiData) {
        super(originalAsciiData);
        // Null when the text is not a battery frame or its number fails to parse; "FBA085%" gives
        // 85.
        setBatteryValue(BleDataParsing.parsingBattery(getOriginalAsciiData()));
    }

    @Override
    public void setOriginalAsciiData(String originalAsciiData) {
        super.setOriginalAsciiData(originalAsciiData);
        setBatteryValue(BleDataParsing.parsingBattery(getOriginalAsciiData()));
    }

    @Override
    public String toString() {
        return "BatteryData{" +
                "\n date=" + date +
                "\n originalAsciiData=" + originalAsciiData +
                "\n batteryValue=" + batteryValue +
                '}';
    }

    public Integer getBatteryValue() {
        return batteryValue;
    }

    public void setBatteryValue(Integer batteryValue) {
        this.batteryValue = batteryValue;
    }
}
