/*
 * Turns ASCII frames from the torque meter into typed values. Battery frames start with "FBA" and
 * carry digits before a '%'. Torque frames are three digits (unit, threshold type, difference), a
 * separator ('+' clockwise, '-' counterclockwise, '%' for settings) and four digits of raw count.
 * The is* methods test a frame's form; parsingTorque and parsingTorqueSetting split it and write
 * into the object given; parsingTorqueValue scales the count by the catalogue factor for the unit.
 * Most steps catch and print exceptions and leave the field as it was instead of failing.
 */
package com.valtedor.ble.parsing;

import com.valtedor.ble.data.BleProductCataData;
import com.valtedor.ble.data.TorqueData;
import com.valtedor.ble.data.TorqueSettingData;
import com.valtedor.ble.type.ForceDirectionType;
import com.valtedor.ble.type.TorqueWrenchUnitType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BleDataParsing {
    /**
     * 判断是不是扭力计的电池数据
     */
    public static boolean isBatteryData(String androiasciiddata){
        // The three indexOf checks amount to the text starting with "FBA", plus at least 7
        // characters and a '%' anywhere; "FBA085%" passes, "FBA85%" is too short.
        if (androiasciiddata != null && androiasciiddata.length() >= 7 && androiasciiddata.indexOf("F") == 0 && androiasciiddata.indexOf("B") == 1 && androiasciiddata.indexOf("A") == 2 && androiasciiddata.contains("%")) {
            return true;
        }
        return false;
    }

    public static Integer parsingBattery(String androiasciiddata){
        Integer batteryValue = null;
        if (isBatteryData(androiasciiddata)){
            String value = null;
            try{
                // Cannot fail once the length check passed, since at least 7 characters are
                // present.
                value = androiasciiddata.substring(3);
            }catch (Exception e){
                e.printStackTrace();
            }
            if (value != null){
                try {
                    // Takes the text after "FBA" up to the first '%'; "FBA085%" gives 85, while a
                    // non-numeric part such as "FBAx5%" is caught and leaves the result null.
                    batteryValue = Integer.parseInt(value.split("%")[0]);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        return batteryValue;
    }

    /**
     * 获取扭力计的扭力单位类型
     */
    public static TorqueWrenchUnitType parsingTorqueWrenchUnitType(String torqeWrenchUnitType){
        // Maps the unit digit: 1 gives IN_LB, 2 FT_LB, 4 N_M and 6 KG_M; any other digit, such as
        // 3, yields null, which later stops the value from being computed.
        TorqueWrenchUnitType torqueWrenchUnitTypeData = null;
        if(torqeWrenchUnitType != null){
            if (torqeWrenchUnitType.equals("1")){
                torqueWrenchUnitTypeData = TorqueWrenchUnitType.IN_LB;
            }else if(torqeWrenchUnitType.equals("2")){
                torqueWrenchUnitTypeData = TorqueWrenchUnitType.FT_LB;
            }else if(torqeWrenchUnitType.equals("4")){
                torqueWrenchUnitTypeData = TorqueWrenchUnitType.N_M;
            }else if(torqeWrenchUnitType.equals("6")){
                torqueWrenchUnitTypeData = TorqueWrenchUnitType.KG_M;
            }
        }
        return torqueWrenchUnitTypeData;
    }

    /**
     * 获取扭力计的扭力类别
     */
    public static BleProductCataData.SysResponseDataBean parsingTorqueCategoryType(String torqeForceType,BleProductCataData torqueForceDataList){
        // Linear search that returns the first entry whose cat_no equals the code, or null if none
        // matches or the code is null; when the code is non-null, the catalogue and its list must
        // be non-null too.
        BleProductCataData.SysResponseDataBean data = null;
        if(torqeForceType != null){
            for(BleProductCataData.SysResponseDataBean bean : torqueForceDataList.getSys_response_data()){
                if (torqeForceType.equals(bean.getCat_no())){
                    data = bean;
                    break;
                }
            }
        }
        return data;
    }

    /**
     * 获取扭力计的扭力方向类别
     */
    public static ForceDirectionType parsingForceDirectionType(String androidasciiData){
        // '+' is checked before '-', so text holding both counts as clockwise; text with neither
        // gives null.
        ForceDirectionType forceDirectionType = null;
        if(androidasciiData != null){
            if(androidasciiData.contains("+")){
                forceDirectionType = ForceDirectionType.CLOCKWISE;
            }else if(androidasciiData.contains("-")){
                forceDirectionType = ForceDirectionType.COUNTERCLOCKWISE;
            }
        }
        return forceDirectionType;
    }

    /**
     * 获取扭力计的扭力数值
     */
    public static Float parsingTorqueValue(TorqueWrenchUnitType torqueWrenchUnitType,BleProductCataData.SysResponseDataBean torqueForceData,String torqueValueDataText){
        // Parses the four-digit count as an int, multiplies it by the unit's factor from the
        // catalogue entry, and rounds half-up to as many decimals as the factor has. Example:
        // count "0150" with N_M and display_n "0,05" gives 150 × 0.05 = 7.50 at scale 2, returned
        // as 7.5f.
        Float torqueValue = null;
        BigDecimal detTorqueValueBigDecimal = null;
        if(torqueValueDataText != null){
            try {
                detTorqueValueBigDecimal = BigDecimal.valueOf(Integer.parseInt(torqueValueDataText));
            } catch (Exception e) {
               e.printStackTrace();
            }
        }
        // A null or non-integer count returns null before the unit or entry is touched.
        if (detTorqueValueBigDecimal == null) {
            return null;
        }
        // Any unit outside the four named cases falls to display_other; a null unit would throw
        // here, which is why both callers check it first.
        switch (torqueWrenchUnitType) {
            case N_M:
                // Commas become dots so factors written with a decimal comma parse; a null or
                // non-numeric factor throws, and callers catch that.
                double n = Double.parseDouble(torqueForceData.getDisplay_n().replace(",","."));
                int nScale = getDec(n);
                torqueValue = detTorqueValueBigDecimal.multiply(BigDecimal.valueOf(Double.parseDouble(torqueForceData.getDisplay_n().replace(",",".")))).setScale(nScale,RoundingMode.HALF_UP).floatValue();
                break;
            case KG_M:
                double kg = Double.parseDouble(torqueForceData.getDisplay_kg().replace(",","."));
                int kgScale = getDec(kg);
                torqueValue = detTorqueValueBigDecimal.multiply(BigDecimal.valueOf(Double.parseDouble(torqueForceData.getDisplay_kg().replace(",", ".")))).setScale(kgScale,RoundingMode.HALF_UP).floatValue();
                break;
            case IN_LB:
                double inlb = Double.parseDouble(torqueForceData.getDisplay_lb().replace(",","."));
                int inlbScale = getDec(inlb);
                torqueValue = detTorqueValueBigDecimal.multiply(BigDecimal.valueOf(Double.parseDouble(torqueForceData.getDisplay_lb().replace(",", ".")))).setScale(inlbScale,RoundingMode.HALF_UP).floatValue();
                break;
            case FT_LB:
                double ftlb = Double.parseDouble(torqueForceData.getDisplay_lbft().replace(",","."));
                int ftlbScale = getDec(ftlb);
                torqueValue = detTorqueValueBigDecimal.multiply(BigDecimal.valueOf(Double.parseDouble(torqueForceData.getDisplay_lbft().replace(",", ".")))).setScale(ftlbScale,RoundingMode.HALF_UP).floatValue();
                break;
            default:
                double other = Double.parseDouble(torqueForceData.getDisplay_other().replace(",","."));
                int otherScale = getDec(other);
                torqueValue = detTorqueValueBigDecimal.multiply(BigDecimal.valueOf(Double.parseDouble(torqueForceData.getDisplay_other().replace(",", ".")))).setScale(otherScale,RoundingMode.HALF_UP).floatValue();
                break;
        }
        return torqueValue;
    }

    /**
     * 小数位数，整数（如 2.0）返回 0
     */
    private static int getDec(double torqueForce) {
        // Counts the digits after the point in Double's text form: 0.05 prints "0.05" and gives 2;
        // 0.5 gives 1; 2.0 prints "2.0", gives 1 and is then lowered to 0 so whole factors round
        // to integers.
        String str = String.valueOf(torqueForce);
        int decNum = str.substring(str.indexOf(".")).length() - 1;
        if (decNum == 1 && str.substring(str.indexOf(".") + 1).matches("0")) {
            decNum--;
        }
        return decNum;
    }

    /**
     * 判断是不是扭力计设定数据
     */
    public static boolean isTorqueSettingData(String androiudasciiDada){
        // Anchored at the start only (lookingAt), so text after the 8-character frame, such as
        // "412%0150\r\n", still qualifies; a null argument throws here.
        Pattern pattern = Pattern.compile("[0-9]{3}%[0-9]{4}");
        Matcher matcher = pattern.matcher(androiudasciiDada);
        if (matcher.lookingAt() && androiudasciiDada.length() >= 8) {
            return true;
        }
        return false;
    }

    /**
     * 解析扭力计设置值
     */
    public static void parsingTorqueSetting(TorqueSettingData torqueSettingData){
        String androidAsciiData = torqueSettingData.getOriginalAsciiData();
        // Null text and text of any other form leave every field untouched.
        if(androidAsciiData != null && isTorqueSettingData(androidAsciiData)){
            String value = null;
            try{
                // Keeps only the first 8 characters, so trailing text never reaches split;
                // "412%0150" splits into "412" and "0150".
                value = androidAsciiData.substring(0, 8);
            }catch (Exception e){
                e.printStackTrace();
            }
            if (value == null){
                return;
            }
            String[] data = null;
            try {
                data = value.split("%");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (data != null && data.length == 2){
                try {
                    // The unit comes from the first digit and the difference from the third; the
                    // middle digit is not stored for settings. Each set is in its own try, so one
                    // failure does not stop the rest.
                    torqueSettingData.setTorqueWrenchUnitType(parsingTorqueWrenchUnitType(data[0].substring(0, 1)));
                }catch (Exception e){
                    e.printStackTrace();
                }
                try{
                    torqueSettingData.setDifference(Integer.parseInt(data[0].substring(2, 3)));
                }catch (Exception e){
                    e.printStackTrace();
                }

                // The threshold needs both unit and category; without them almValue keeps whatever
                // it held before.
                if(torqueSettingData.getTorqueWrenchUnitType() != null && torqueSettingData.getTorqueCategoryType() != null){
                    try {
                        torqueSettingData.setAlmValue(parsingTorqueValue(torqueSettingData.getTorqueWrenchUnitType(), torqueSettingData.getTorqueCategoryType(), data[1]));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * 判断是不是顺时针扭力计数据
     */
    public static boolean isTorqueDataClockwise(String androidasciiData){
        // Same form as a settings frame but with '+' as the fourth character, escaped because '+'
        // is a regex quantifier.
        Pattern pattern = Pattern.compile("[0-9]{3}\\+[0-9]{4}");
        Matcher matcher = pattern.matcher(androidasciiData);
        if (matcher.lookingAt() && androidasciiData.length() >= 8) {
            return true;
        }
        return false;
    }

    /**
     * 判断是不是逆时针扭力计数据
     */
    public static boolean isTorqueDataCounterclockwise(String androidasciiData){
        // A '-' outside a character class is literal, so no escape is needed.
        Pattern pattern = Pattern.compile("[0-9]{3}-[0-9]{4}");
        Matcher matcher = pattern.matcher(androidasciiData);
        if (matcher.lookingAt() && androidasciiData.length() >= 8) {
            return true;
        }
        return false;
    }

    /**
     * 解析扭力计扭力数据
     */
    public static void parsingTorque(TorqueData torqueData){
        // A null text leaves every field untouched, as does text matching neither direction
        // pattern.
        String androidAsciiData = torqueData.getOriginalAsciiData();
        if (androidAsciiData != null) {
            // Clockwise is tested first; the two patterns cannot both match because their fourth
            // characters differ.
            if(isTorqueDataClockwise(androidAsciiData)){
                String value = null;
                try{
                    // Cuts the text to the frame so that split sees exactly one separator and
                    // yields two parts.
                    value = androidAsciiData.substring(0, 8);
                }catch (Exception e){
                    e.printStackTrace();
                }
                String[] data = null;
                try {
                    data = value.split("\\+");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (data != null && data.length == 2){
                    try {
                        torqueData.setTorqueWrenchUnitType(parsingTorqueWrenchUnitType(data[0].substring(0, 1)));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    try{
                        // The middle digit is the threshold type; it is always a digit here
                        // because the pattern matched, so parseInt succeeds.
                        torqueData.setAlmType(Integer.parseInt(data[0].substring(1, 2)));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    try{
                        torqueData.setDifference(Integer.parseInt(data[0].substring(2, 3)));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // Reads the full text, but the frame already holds '+' at its fourth
                    // character, so this always gives CLOCKWISE.
                    torqueData.setForceDirectionType(parsingForceDirectionType(androidAsciiData));
                    // The scaled value needs both the unit and the category; otherwise torqueValue
                    // keeps its previous value.
                    if(torqueData.getTorqueWrenchUnitType() != null && torqueData.getTorqueCategoryType() != null){
                        try {
                            torqueData.setTorqueValue(parsingTorqueValue(torqueData.getTorqueWrenchUnitType(), torqueData.getTorqueCategoryType(), data[1]));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }else if(isTorqueDataCounterclockwise(androidAsciiData)){
                String value = null;
                try{
                    // Same split as the clockwise branch, on '-': "412-0150" gives "412" and
                    // "0150".
                    value = androidAsciiData.substring(0, 8);
                }catch (Exception e){
                    e.printStackTrace();
                }
                String[] data = null;
                try {
                    data = value.split("-");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (data != null && data.length == 2){
                    try {
                        torqueData.setTorqueWrenchUnitType(parsingTorqueWrenchUnitType(data[0].substring(0, 1)));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    try{
                        torqueData.setAlmType(Integer.parseInt(data[0].substring(1, 2)));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    try{
                        torqueData.setDifference(Integer.parseInt(data[0].substring(2, 3)));
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // Read from the frame alone, so text after it cannot turn the direction.
                    torqueData.setForceDirectionType(parsingForceDirectionType(value));
                    if (torqueData.getTorqueWrenchUnitType() != null && torqueData.getTorqueCategoryType() != null) {
                        try {
                            // The unit and category check mirrors the clockwise branch, and
                            // parsingTorqueValue returns the magnitude only.
                            Float torqueValue = parsingTorqueValue(torqueData.getTorqueWrenchUnitType(), torqueData.getTorqueCategoryType(), data[1]);
                            if(torqueValue != null){
                                // The magnitude is negated for this direction: "412-0150" with
                                // factor 0.05 becomes -7.5; a null result leaves the earlier value
                                // in place.
                                torqueValue = -torqueValue;
                                torqueData.setTorqueValue(torqueValue);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
