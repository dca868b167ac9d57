/*
 * Standard Bluetooth SIG UUIDs, plus a helper that expands a 16-bit short form onto the Bluetooth
 * base UUID.
 */
package com.valtedor.ble;

import java.util.UUID;

public class BleUuid {
    public static final UUID UUID_DEVICE_INFORMATION = UUID.fromString("0000180A-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_SYSTEM_ID = UUID.fromString("00002A23-0000-1000-8000-00805f9b34fb");
    public static final UUID UUID_CLIENT_CHARACTERISTIC_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Expects four hex digits, for example " 180a " becomes 0000180A-0000-1000-8000-00805f9b34fb.
     */
    public static UUID createUuid(String uuid) {
        return UUID.fromString("0000" + uuid.trim().toUpperCase() + "-0000-1000-8000-00805f9b34fb");
    }
}
