/*
 * Formats torque values for display, with the number of decimals taken from the product category's
 * display step for the chosen unit, and checks whether typed text parses as a number. The
 * TorqueData overload unpacks its fields and delegates; null data prints "0.0".
 */
package com.garlalix.torque.tools;

import android.content.Context;

import com.valtedor.ble.data.BleProductCataData;
import com.valtedor.ble.data.TorqueData;
import com.valtedor.ble.type.TorqueWrenchUnitType;

import java.text.DecimalFormat;

public class ValueFormatTools {

    public static String torqueToString(final TorqueData torqueData, Context context){
        // With all fields null, the "#0.0" pattern applies, giving "0.0".
        if(torqueData == null) return torqueToString(null, null, null, context);
        return torqueToString(torqueData.getTorqueValue(), torqueData.getTorqueWrenchUnitType(), torqueData.getTorqueCategoryType(), context);
    }

    /**
     * When a category is given, the unit must be non-null, because switching on a null enum throws
     * NullPointerException.
     */
    public static String torqueToString(final Float torqueValue, final TorqueWrenchUnitType torqueWrenchUnitType, final BleProductCataData.SysResponseDataBean productSysResponeData, Context context){
        DecimalFormat df = new DecimalFormat("#0.##");
        if(productSysResponeData == null) df = new DecimalFormat("#0.0");
        else {
            String unitValueStr;
            // 依使用者所設定的單位取得對應的顯示精度
            switch (torqueWrenchUnitType){
                case N_M:
                    unitValueStr = productSysResponeData.getDisplay_n();
                    break;
                case KG_M:
                    unitValueStr = productSysResponeData.getDisplay_kg();
                    break;
                case FT_LB:
                    unitValueStr = productSysResponeData.getDisplay_lbft();
                    break;
                case IN_LB:
                    unitValueStr = productSysResponeData.getDisplay_lb();
                    break;
                default:
                    unitValueStr = productSysResponeData.getDisplay_other();
                    break;
            }

            /*** 這裡取得檢定單位的精度 ***/
            float displayStep = Float.parseFloat(unitValueStr.replace(",", "."));
            // A step of exactly 1 becomes "1", so text such as "1.0" yields a whole-number format.
            if (displayStep == 1.0f) {
                unitValueStr = "1";
            }
            // The number of digits after the dot in the step sets the decimals shown. Example:
            // "0.05" splits into "0" and "05", so the loop below builds "#0.00" and 3.14159 prints
            // as "3.14".
            String[] s1 = unitValueStr.split("\\.");
            // Steps without a fractional part, such as "1" or "2", print whole numbers.
            if(s1.length <= 1) df = new DecimalFormat("#0");
            else{
                StringBuilder pettern = new StringBuilder();
                for (int i = 0; i <= s1[1].length(); i++) {
                    if (i == 0) {
                        pettern.append("#0");
                    } else if (i == 1) {
                        pettern.append(".");
                        pettern.append("0");
                    }else {
                        pettern.append("0");
                    }
                }
                df = new DecimalFormat(pettern.toString());
            }
        }
        // A null value still prints in the category's format, as zero.
        if(torqueValue == null) return df.format(0);
        else return df.format(torqueValue);
    }

    /**
     * Whether typed text parses as a float, so that text such as "." or "-" alone can be refused
     * instead of throwing NumberFormatException.
     */
    public static boolean isNumber(String text){
        // Float.parseFloat also accepts surrounding whitespace, "NaN", "Infinity" and suffixes
        // such as "1f", so these count as numbers; a null text throws NullPointerException, which
        // is not caught here.
        try {
            Float.parseFloat(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
