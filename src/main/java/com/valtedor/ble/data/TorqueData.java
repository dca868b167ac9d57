/*
 * A live torque reading. Each constructor and each setOriginalAsciiData override first lets the
 * base classes store the text, category and timestamp, then runs BleDataParsing.parsingTorque on
 * this object. That call fills unit, threshold type, difference, direction and a signed value.
 * Fields from an earlier frame are not cleared, so when new text fails to parse, the old values
 * stay.
 */
package com.valtedor.ble.data;

import com.valtedor.ble.parsing.BleDataParsing;
import com.valtedor.ble.type.ForceDirectionType;

/**
 * 扭力数据的数据结构
 */
public class TorqueData extends TorqueBaseData {

    private ForceDirectionType forceDirectionType = null;

    /**
     * Negative for counterclockwise frames; stays null when unit or category is missing.
     */
    private Float torqueValue = null;

    public TorqueData(String originalAsciiData) {
        super(originalAsciiData);
        BleDataParsing.parsingTorque(this);
    }

    public TorqueData(String originalAsciiData, BleProductCataData.SysResponseDataBean torqueCategoryType) {
        super(originalAsciiData, torqueCategoryType);
        BleDataParsing.parsingTorque(this);
    }

    @Override
    public void setOriginalAsciiData(String originalAsciiData) {
        // The base one-argument setter calls the two-argument form, which dispatches to the
        // override below, so parsing runs once there with a null category and once more here.
        super.setOriginalAsciiData(originalAsciiData);
        BleDataParsing.parsingTorque(this);
    }

    @Override
    public void setOriginalAsciiData(String originalAsciiData, BleProductCataData.SysResponseDataBean torqueCategoryType) {
        super.setOriginalAsciiData(originalAsciiData, torqueCategoryType);
        BleDataParsing.parsingTorque(this);
    }

    @Override
    public Integer getAlmType() {
        return super.getAlmType();
    }

    @Override
    public String toString() {
        return "TorqueData{" +
                "\n date=" + date +
                "\n originalAsciiData=" + originalAsciiData +
                "\n forceDirectionType=" + forceDirectionType +
                "\n torqueValue=" + torqueValue +
                "\n torqueWrenchUnitType=" + torqueWrenchUnitType +
                "\n torqueCategoryType=" + torqueCategoryType +
                "\n difference=" + difference +
                "\n almType=" + almType +
                '}';
    }

    public ForceDirectionType getForceDirectionType() {
        return forceDirectionType;
    }

    public Float getTorqueValue() {
        return torqueValue;
    }

    public void setForceDirectionType(ForceDirectionType forceDirectionType) {
        this.forceDirectionType = forceDirectionType;
    }

    public void setTorqueValue(Float torqueValue) {
        this.torqueValue = torqueValue;
    }
}
