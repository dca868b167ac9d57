/*
 * Reads the torque range of the selected product category from Global.mBleTorqueCategoryType and
 * parses the text into a float. When no category is selected, both methods return 100.
 */
package com.garlalix.torque.tools;

import android.content.Context;

import com.valtedor.ble.data.BleProductCataData;
import com.garlalix.torque.Global;

public class ProductCataLogTools {
    public static float getMax(final Context context){
        BleProductCataData.SysResponseDataBean productCataLog = Global.mBleTorqueCategoryType;
        if(productCataLog == null) return 100.0f;
        else {
            // Commas are turned into dots so "12,5" parses as 12.5; text that still is not a
            // number throws NumberFormatException.
            return Float.parseFloat(productCataLog.getDet_max_n().replace(",", "."));
        }
    }

    public static float getMin(final Context context){
        BleProductCataData.SysResponseDataBean productCatalog = Global.mBleTorqueCategoryType;
        if(productCatalog == null) return 100.0f;
        else {
            return Float.parseFloat(productCatalog.getDet_min_n().replace(",", "."));
        }
    }
}
