/*
 * Builds the byte frames sent to the torque meter over BLE, each wrapped in a Nordic Data object,
 * and every frame starts with CMD_FLAG followed by a command byte.
 */
package com.valtedor.ble.cmd;

import no.nordicsemi.android.ble.data.Data;

public class BleCmd {
    /**
     * Public and not final, so any reassignment changes the first byte of every frame built
     * afterwards.
     */
    public static byte CMD_FLAG = 0x23;

    /**
     * 获取扭力设定值的指令
     */
    public static Data getTorqueSettingData(){
        return new Data(new byte[]{CMD_FLAG, 0x40});
    }

    /**
     * 获取偏移值的指令
     */
    public static Data getOffesetData(){
        return new Data(new byte[]{CMD_FLAG, (byte)0x80});
    }

    /**
     * 设置单位、阈值类型、偏差
     */
    public static Data getSettingSyncData(String unitType, String alm, String diff){
        // Each argument is parsed as base-16 text and cast to a byte, so "1a" sends 0x1a; only the
        // low byte of a larger value survives, and non-hex text throws NumberFormatException.
        return new Data(new byte[]{
                CMD_FLAG,
                (byte)0x10,
                (byte)0x24,
                (byte)0xff,
                (byte)0x26,
                (byte)Integer.parseInt(unitType,16),
                (byte)0x2a,
                (byte)Integer.parseInt(alm,16),
                (byte)0x2e,
                (byte)Integer.parseInt(diff,16),
        });
    }
}
