/*
 * Direction in which force is applied: clockwise or counterclockwise.
 */
package com.valtedor.ble.type;

public enum ForceDirectionType {
    CLOCKWISE,
    COUNTERCLOCKWISE,
}
