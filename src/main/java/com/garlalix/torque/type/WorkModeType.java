package com.garlalix.torque.type;

/**
 * Work modes. The stored codes ("0" SYNC ... "4" TRACK) are mapped in TypeTools. toString stays the
 * constant name, which also names the exported csv file.
 */
public enum WorkModeType {
    SYNC, PEAK, BATCH, BLOCK, TRACK
}
