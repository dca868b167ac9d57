/*
 * The meter's stored-settings reply. parsingTorqueSetting reads the unit, the difference digit and
 * the threshold value from frames such as "412%0150". It runs again after each construction and
 * each change of text, in the same order as TorqueData: base classes store first, then parsing.
 */
package com.valtedor.ble.data;

import com.valtedor.ble.parsing.BleDataParsing;

/**
 * 扭力数据的数据结构
 */
public class TorqueSettingData extends TorqueBaseData {
    /**
     * 扭力阈值
     */
    private Float almValue = null;

    /**
     * almType is never set by the settings parser, so it stays null for this type.
     */
    public TorqueSettingData(String originalAsciiData) {
        super(originalAsciiData);
        BleDataParsing.parsingTorqueSetting(this);
    }

    public TorqueSettingData(String originalAsciiData, BleProductCataData.SysResponseDataBean torqueCategoryType) {
        super(originalAsciiData, torqueCategoryType);
        BleDataParsing.parsingTorqueSetting(this);
    }

    @Override
    public void setOriginalAsciiData(String originalAsciiData) {
        // As in TorqueData, the base setter dispatches to the two-argument override, so parsing
        // runs there with a null category and then again here.
        super.setOriginalAsciiData(originalAsciiData);
        BleDataParsing.parsingTorqueSetting(this);
    }

    @Override
    public void setOriginalAsciiData(String originalAsciiData, BleProductCataData.SysResponseDataBean torqueCategoryType) {
        super.setOriginalAsciiData(originalAsciiData, torqueCategoryType);
        BleDataParsing.parsingTorqueSetting(this);
    }

    @Override
    public String toString() {
        return "TorqueSettingData{"+
                "\n date=" + date +
                "\n originalAsciiData=" + originalAsciiData +
                "\n almValue=" + almValue +
                "\n torqueWrenchUnitType=" + torqueWrenchUnitType +
                "\n torqueCategoryType=" + torqueCategoryType +
                "\n difference=" + difference +
                '}';
    }

    public Float getAlmValue() {
        return almValue;
    }

    public void setAlmValue(Float almValue) {
        this.almValue = almValue;
    }
}
