/*
 * Converts torque between N·m and kg·m, ft·lb and in·lb with the approximate factors listed below.
 * Values are converted to N·m by dividing by the factor and from N·m by multiplying, so N·m is the
 * pivot for any unit-to-unit conversion. A null value or null unit yields null, and an unlisted
 * unit falls to the N_M identity.
 */
package com.garlalix.torque.tools;

import android.content.Context;

import com.valtedor.ble.data.TorqueData;
import com.valtedor.ble.data.TorqueSettingData;
import com.valtedor.ble.type.TorqueWrenchUnitType;
import com.garlalix.torque.Global;

public class UnitConversion {
    /*
    1N.m≈0.102kg.m
    1N.m≈0.738lb.ft
    1N.m≈8.851lb.in
    */

    public static Float targetValueToUnitN_M(final TorqueData torqueData){
        // Converts the reading in the data's own unit to N·m.
        if(torqueData != null) return targetValueToUnitN_M(torqueData.getTorqueValue(), torqueData.getTorqueWrenchUnitType());
        return null;
    }

    public static Float targetValueToUnitN_M(final TorqueSettingData torqueSettingData){
        // Uses the alarm value of the setting, taken in the setting's unit.
        if(torqueSettingData != null) return targetValueToUnitN_M(torqueSettingData.getAlmValue(), torqueSettingData.getTorqueWrenchUnitType());
        return null;
    }

    /**
     * Example: 7.38 ft·lb / 0.738 = 10 N·m. Float rounding means that a round trip through the two
     * methods can differ in the last digits.
     */
    public static Float targetValueToUnitN_M(final Float targetValue, final TorqueWrenchUnitType targetTorqueWrenchUnitType){
        if(targetValue != null && targetTorqueWrenchUnitType != null){
            switch (targetTorqueWrenchUnitType){
                default:
                case N_M:
                    return targetValue;
                case KG_M:
                    return targetValue / 0.102f;
                case FT_LB:
                    return targetValue / 0.738f;
                case IN_LB:
                    return targetValue / 8.851f;
            }
        }
        return null;
    }

    /**
     * Example: 10 N·m * 8.851 = 88.51 in·lb.
     */
    public static Float targetValueN_MToOtherUnit(final Float targetValueN_M, final TorqueWrenchUnitType targetTorqueWrenchUnitType){
        if(targetValueN_M != null && targetTorqueWrenchUnitType != null){
            switch (targetTorqueWrenchUnitType){
                default:
                case N_M:
                    return targetValueN_M;
                case KG_M:
                    return targetValueN_M * 0.102f;
                case FT_LB:
                    return targetValueN_M * 0.738f;
                case IN_LB:
                    return targetValueN_M * 8.851f;
            }
        }
        return null;
    }

    /**
     * Parses Value (a comma decimal separator is accepted) in the unit of torqueData, converts it
     * to N·m, then to the unit of Global.workItemData. Example: "1,02" kg·m gives 10 N·m, then
     * 7.38 when the work item unit is the ft·lb text. Both torqueData and Global.workItemData must
     * be non-null.
     */
    public static Float changeValueToUnit(Context context, String Value, TorqueData torqueData) {
        Float NmValue = targetValueToUnitN_M(Float.parseFloat(Value.replace(",", ".")), torqueData.getTorqueWrenchUnitType());
        return targetValueN_MToOtherUnit(NmValue, TypeTools.torqueUnitStringToTorqueWrenchUnitType(context, Global.workItemData.getUnit()));
    }

    public static String get16Number(final int receive) {
        // The result has at least four lowercase hex digits: 255 gives "00ff", 70000 gives
        // "11170", and -1 gives "ffffffff" because %x prints a negative int in two's complement.
        return String.format("%04x", receive);
    }
}
