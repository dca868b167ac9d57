/*
 * Gson model of a product catalogue JSON response: a list of category entries and a status
 * message, with field names matching the JSON keys because Gson maps by field name.
 * BleDataParsing.parsingTorqueCategoryType picks one SysResponseDataBean by its cat_no. The chosen
 * entry is then passed into TorqueData or TorqueSettingData, where its display_* strings give the
 * per-unit multipliers that parsingTorqueValue applies to the raw counts.
 */
package com.valtedor.ble.data;

import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 系统数据的数据结构
 */
public class BleProductCataData {

    /**
     * Left null when the JSON has no such key, so code that iterates it needs the key present.
     */
    private List<SysResponseDataBean> sys_response_data;
    private SysResponseMessageBean sys_response_message;

    /**
     * Parses the whole string as the response object; malformed JSON makes Gson throw an unchecked
     * exception.
     */
    public static BleProductCataData objectFromData(String str) {

        return new Gson().fromJson(str, BleProductCataData.class);
    }

    /**
     * For a response wrapped in an outer object: reads the value under key and parses that as the
     * response. Invalid outer JSON or a missing key is caught, printed and turned into null, so
     * callers must check for null; a malformed inner string still escapes as Gson's unchecked
     * exception.
     */
    public static BleProductCataData objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), BleProductCataData.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<SysResponseDataBean> getSys_response_data() {
        return sys_response_data;
    }

    public SysResponseMessageBean getSys_response_message() {
        return sys_response_message;
    }

    public void setSys_response_data(List<SysResponseDataBean> sys_response_data) {
        this.sys_response_data = sys_response_data;
    }

    public void setSys_response_message(SysResponseMessageBean sys_response_message) {
        this.sys_response_message = sys_response_message;
    }

    /**
     * Status part of the response; code and message are kept as plain strings and are not read by
     * the parsing shown here.
     */
    public static class SysResponseMessageBean {

        private String code;
        private String message;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * One catalogue entry, with every value kept as a string. display_n, display_kg, display_lb,
     * display_lbft and display_other are read as decimal numbers written with a comma or a dot and
     * used as multipliers for the matching unit. The number of decimals in each also sets how far
     * the scaled torque is rounded.
     */
    public static class SysResponseDataBean {

        /**
         * Compared by exact string equality against the category code in
         * parsingTorqueCategoryType, so "01" and "1" do not match.
         */
        private String cat_no;
        private String cat_name;
        private String display_n;
        private String display_kg;
        private String display_lb;
        private String display_lbft;
        private String display_other;
        private String det_min_n;
        private String det_max_n;

        public String getCat_no() {
            return cat_no;
        }

        public String getCat_name() {
            return cat_name;
        }

        public String getDisplay_n() {
            return display_n;
        }

        public String getDisplay_kg() {
            return display_kg;
        }

        public String getDisplay_lb() {
            return display_lb;
        }

        public String getDisplay_lbft() {
            return display_lbft;
        }

        public String getDisplay_other() {
            return display_other;
        }

        public String getDet_min_n() {
            return det_min_n;
        }

        public String getDet_max_n() {
            return det_max_n;
        }

        public void setCat_no(String cat_no) {
            this.cat_no = cat_no;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public void setDisplay_n(String display_n) {
            this.display_n = display_n;
        }

        public void setDisplay_kg(String display_kg) {
            this.display_kg = display_kg;
        }

        public void setDisplay_lb(String display_lb) {
            this.display_lb = display_lb;
        }

        public void setDisplay_lbft(String display_lbft) {
            this.display_lbft = display_lbft;
        }

        public void setDisplay_other(String display_other) {
            this.display_other = display_other;
        }

        public void setDet_min_n(String det_min_n) {
            this.det_min_n = det_min_n;
        }

        public void setDet_max_n(String det_max_n) {
            this.det_max_n = det_max_n;
        }
    }
}
