package com.valtedor.ble;

public class BleTools {

    /**
     * Turns raw bytes into a string, one char per byte. Returns null for null input.
     */
    public static String bytesToAscii(byte[] data) {
        if (data == null) return null;
        StringBuilder sb = new StringBuilder(data.length);
        for (byte b : data) {
            sb.append((char) (b & 0xFF));
        }
        return sb.toString();
    }
}
