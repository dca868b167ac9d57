package com.valtedor.ble.type;

public enum TorqueWrenchUnitType {
    IN_LB,          // 英制 : Inch Pound
    FT_LB,          // 英制 : Foot Pound
    N_M,            // 公制 : Newton meter
    KG_M            // 公制 : Kilogram meter
}
