/*
 * Maps between stored strings and types: unit text from string resources to and from
 * TorqueWrenchUnitType, numeric work mode codes to WorkModeType or a localized name, and category
 * names to catalog entries. Unknown input falls back to a default (N_M, PEAK, the first catalog
 * entry or an empty string) instead of failing. Except for the category lookup, a null string
 * throws because equals is called on it.
 */
package com.garlalix.torque.tools;

import android.content.Context;

import com.valtedor.ble.data.BleProductCataData;
import com.valtedor.ble.type.TorqueWrenchUnitType;
import com.garlalix.torque.Global;
import com.garlalix.torque.R;
import com.garlalix.torque.type.WorkModeType;

public class TypeTools {
    /**
     * Matches the stored text exactly against the resource strings, so text that differs from the
     * current resource value, such as a different spelling, maps to N_M.
     */
    public static TorqueWrenchUnitType torqueUnitStringToTorqueWrenchUnitType(final Context context, final String unit){
        if(unit.equals(context.getString(R.string.unit1))) return TorqueWrenchUnitType.N_M;
        else if(unit.equals(context.getString(R.string.unit2))) return TorqueWrenchUnitType.KG_M;
        else if(unit.equals(context.getString(R.string.unit3))) return TorqueWrenchUnitType.FT_LB;
        else if(unit.equals(context.getString(R.string.unit4))) return TorqueWrenchUnitType.IN_LB;
        else return TorqueWrenchUnitType.N_M;
    }

    /**
     * A null or unlisted type gives the unit1 text; default sits above N_M so it falls through to
     * the same return.
     */
    public static String torqueWrenchUnitTypeToTorqueUnitString(final Context context, final TorqueWrenchUnitType torqueWrenchUnitType){
        if(torqueWrenchUnitType == null) return context.getString(R.string.unit1);
        switch (torqueWrenchUnitType){
            default:
            case N_M:
                return context.getString(R.string.unit1);
            case KG_M:
                return context.getString(R.string.unit2);
            case FT_LB:
                return context.getString(R.string.unit3);
            case IN_LB:
                return context.getString(R.string.unit4);
        }
    }

    /**
     * Codes "0" to "4" map to SYNC, PEAK, BATCH, BLOCK and TRACK. For example, "2" gives BATCH,
     * while "5" or "" gives PEAK.
     */
    public static WorkModeType StringToWorkModeType(final Context context, String WorkModeString){
        if(WorkModeString.equals("1")) return WorkModeType.PEAK;
        else if(WorkModeString.equals("2")) return WorkModeType.BATCH;
        else if(WorkModeString.equals("3")) return WorkModeType.BLOCK;
        else if(WorkModeString.equals("4")) return WorkModeType.TRACK;
        else if(WorkModeString.equals("0")) return WorkModeType.SYNC;
        else return WorkModeType.PEAK;
    }

    /**
     * Searches the catalog in order and returns the first entry whose cat_name equals mode. A null
     * or unmatched mode gives entry 0, and an empty catalog list would throw
     * IndexOutOfBoundsException there.
     */
    public static BleProductCataData.SysResponseDataBean StringToTorqueCategoryType(final Context context, String mode){
        BleProductCataData productCatalog = Global.getProductCatalog(context);
        if(mode != null){
            for (BleProductCataData.SysResponseDataBean typeData:
                 productCatalog.getSys_response_data()) {
                if(mode.equals(typeData.getCat_name())) return typeData;
            }
        }
        return productCatalog.getSys_response_data().get(0);
    }

    /**
     * Uses the same "0" to "4" codes as StringToWorkModeType, but returns the localized mode name,
     * and "" for any other code.
     */
    public static String getWorkMode(final Context context, final String mode) {
        if (mode.equals("0")) return context.getString(R.string.mode0);
        else if (mode.equals("1")) return context.getString(R.string.mode1);
        else if (mode.equals("2")) return context.getString(R.string.mode2);
        else if (mode.equals("3")) return context.getString(R.string.mode3);
        else if (mode.equals("4")) return context.getString(R.string.mode4);
        else return "";
    }
}
