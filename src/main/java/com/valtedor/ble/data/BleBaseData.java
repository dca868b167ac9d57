/*
 * Base record for a frame received from the meter: the raw ASCII text and the moment it was
 * handled on this side, not a time sent by the device.
 */
package com.valtedor.ble.data;

import java.util.Date;

/**
 * 扭力数据的数据结构
 */
public class BleBaseData {
    /**
     * 扭力计数据的ASCII码
     */
    protected String originalAsciiData;

    /**
     * 扭力计数据的解析日期时间（非扭力计输出的日期时间）
     */
    protected Date date = new Date();

    public BleBaseData(String originalAsciiData){
        this.originalAsciiData = originalAsciiData;
    }

    public void setOriginalAsciiData(String originalAsciiData) {
        this.originalAsciiData = originalAsciiData;
        // Replacing the text restamps the date; the constructor keeps the stamp taken when the
        // field was initialised.
        date = new Date();
    }

    @Override
    public String toString() {
       return "TorqueBaseData{" +
               "\n date=" + date +
               "\n originalAsciiData=" + originalAsciiData +
               '}';
    }

    public Date getDate() {
        return date;
    }

    public String getOriginalAsciiData() {
        return originalAsciiData;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
