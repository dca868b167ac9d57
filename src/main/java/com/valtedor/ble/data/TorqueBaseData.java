/*
 * Shared state of torque frames: unit, the catalogue category entry, the difference digit and the
 * threshold-type digit, all null until a subclass's parser fills them. The category is never read
 * from the text; the caller must supply it through a constructor or the two-argument
 * setOriginalAsciiData. Without it, the subclasses can still fill the unit and digits but leave
 * the torque value null.
 */
package com.valtedor.ble.data;

import com.valtedor.ble.type.TorqueWrenchUnitType;

/**
 * 扭力数据的数据结构
 */
public class TorqueBaseData extends BleBaseData {
    /**
     * 扭力计扭力单位
     */
    protected TorqueWrenchUnitType torqueWrenchUnitType = null;

    /**
     * 扭力计扭力类别
     */
    protected BleProductCataData.SysResponseDataBean torqueCategoryType = null;

    /**
     * 扭力差
     */
    protected Integer difference = null;

    /**
     * 扭力阈值类型
     */
    protected Integer almType = null;

    /**
     * Delegates with no category, so objects built this way get unit and digits but no scaled
     * value.
     */
    public TorqueBaseData(String originalAsciiData) {
        this(originalAsciiData, null);
    }

    /**
     * The category is stored right after super keeps the text, so a subclass constructor that
     * parses next sees both.
     */
    public TorqueBaseData(String originalAsciiData, BleProductCataData.SysResponseDataBean torqueCategoryType) {
        super(originalAsciiData);
        setTorqueCategoryType(torqueCategoryType);
    }

    /**
     * Passes null on, so replacing the text through this form clears any category set earlier;
     * callers that keep the same category must use the two-argument form.
     */
    @Override
    public void setOriginalAsciiData(String originalAsciiData) {
        setOriginalAsciiData(originalAsciiData, null);
    }

    /**
     * Stores the text and restamps the date through the base class, then replaces the category
     * with the one given, which may be null.
     */
    public void setOriginalAsciiData(String originalAsciiData, BleProductCataData.SysResponseDataBean torqueCategoryType) {
        super.setOriginalAsciiData(originalAsciiData);
        setTorqueCategoryType(torqueCategoryType);
    }

    @Override
    public String toString() {
        return "TorqueBaseData{" +
                "\n date=" + date +
                "\n originalAsciiData=" + originalAsciiData +
                "\n torqueWrenchUnitType=" + torqueWrenchUnitType +
                "\n torqueCategoryType=" + torqueCategoryType +
                "\n difference=" + difference +
                "\n almType=" + almType +
                '}';
    }

    public Integer getAlmType() {
        return almType;
    }

    public Integer getDifference() {
        return difference;
    }

    public BleProductCataData.SysResponseDataBean getTorqueCategoryType() {
        return torqueCategoryType;
    }

    public TorqueWrenchUnitType getTorqueWrenchUnitType() {
        return torqueWrenchUnitType;
    }

    public void setAlmType(Integer almType) {
        this.almType = almType;
    }

    public void setDifference(Integer difference) {
        this.difference = difference;
    }

    public void setTorqueCategoryType(BleProductCataData.SysResponseDataBean torqueCategoryType) {
        this.torqueCategoryType = torqueCategoryType;
    }

    public void setTorqueWrenchUnitType(TorqueWrenchUnitType torqueWrenchUnitType) {
        this.torqueWrenchUnitType = torqueWrenchUnitType;
    }
}
