/*
 * Models a response envelope with a data part and a message part, each parsed from JSON text by
 * Gson. Every class here offers the same parsers: read the whole string as one object or as a
 * list, or first open the string as a JSONObject and parse only the value under a given key, again
 * as one object or a list. Gson fills fields by matching JSON keys to field names exactly. The
 * underscore names here are therefore the wire keys, and renaming a field stops it from being
 * filled.
 */
package com.garlalix.torque.data.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerInfo {

    /**
     * The top-level JSON must use the keys sys_response_data and sys_response_message for these
     * nested objects to be set. A field whose key is absent stays null.
     */
    private SysResponseDataBean sys_response_data;
    private SysResponseMessageBean sys_response_message;

    /**
     * Parses the whole string as one envelope. Gson returns null for null or empty input, and a
     * JSON syntax error raised by Gson is not caught here.
     */
    public static CustomerInfo objectFromData(String str) {

        return new Gson().fromJson(str, CustomerInfo.class);
    }

    /**
     * Parses in two steps: org.json opens the outer text, and the value under key is taken as a
     * string and handed to Gson. A missing key or unparseable outer text raises JSONException,
     * which is printed and turns into a null result.
     */
    public static CustomerInfo objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), CustomerInfo.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static List<CustomerInfo> arrayCustomerInfoFromData(String str) {

        // The anonymous TypeToken subclass keeps the element type past erasure. With a bare
        // ArrayList.class, Gson would fill the list with generic maps instead of CustomerInfo
        // objects.
        Type listType = new TypeToken<ArrayList<CustomerInfo>>() {
        }.getType();

        return new Gson().fromJson(str, listType);
    }

    /**
     * Uses the same two-step parse as the keyed objectFromData. On JSONException, however, it
     * returns an empty ArrayList rather than null, so callers on that path can iterate without a
     * null check.
     */
    public static List<CustomerInfo> arrayCustomerInfoFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            Type listType = new TypeToken<ArrayList<CustomerInfo>>() {
            }.getType();

            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public SysResponseDataBean getSys_response_data() {
        return sys_response_data;
    }

    public void setSys_response_data(SysResponseDataBean sys_response_data) {
        this.sys_response_data = sys_response_data;
    }

    public SysResponseMessageBean getSys_response_message() {
        return sys_response_message;
    }

    public void setSys_response_message(SysResponseMessageBean sys_response_message) {
        this.sys_response_message = sys_response_message;
    }

    /**
     * Declared static so Gson can create it without an enclosing CustomerInfo instance. Each field
     * stays null when its key is absent from the JSON. Values are kept as text and are not checked
     * here.
     */
    public static class SysResponseDataBean {

        private String cust_no;
        private String cust_name;
        private String device_no;
        private String device_name;
        private String device_ver;
        private String device_sv_uuid;
        private String device_tq_uuid;
        private String cust_logo_image;
        private String cust_logo_image_url;

        public static SysResponseDataBean objectFromData(String str) {

            return new Gson().fromJson(str, SysResponseDataBean.class);
        }

        /**
         * This keyed variant returns null when the outer text cannot be opened or lacks key.
         */
        public static SysResponseDataBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), SysResponseDataBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public static List<SysResponseDataBean> arraySysResponseDataBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<SysResponseDataBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * This keyed list variant returns an empty list when the outer text cannot be opened or
         * lacks key.
         */
        public static List<SysResponseDataBean> arraySysResponseDataBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<SysResponseDataBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList<>();
        }

        public String getCust_no() {
            return cust_no;
        }

        public String getCust_name() {
            return cust_name;
        }

        public String getDevice_no() {
            return device_no;
        }

        public String getDevice_name() {
            return device_name;
        }

        public String getDevice_ver() {
            return device_ver;
        }

        public String getDevice_sv_uuid() {
            return device_sv_uuid;
        }

        public String getDevice_tq_uuid() {
            return device_tq_uuid;
        }

        public String getCust_logo_image() {
            return cust_logo_image;
        }

        public String getCust_logo_image_url() {
            return cust_logo_image_url;
        }

        public void setCust_no(String cust_no) {
            this.cust_no = cust_no;
        }

        public void setCust_name(String cust_name) {
            this.cust_name = cust_name;
        }

        public void setDevice_no(String device_no) {
            this.device_no = device_no;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }

        public void setDevice_ver(String device_ver) {
            this.device_ver = device_ver;
        }

        public void setDevice_sv_uuid(String device_sv_uuid) {
            this.device_sv_uuid = device_sv_uuid;
        }

        public void setDevice_tq_uuid(String device_tq_uuid) {
            this.device_tq_uuid = device_tq_uuid;
        }

        public void setCust_logo_image(String cust_logo_image) {
            this.cust_logo_image = cust_logo_image;
        }

        public void setCust_logo_image_url(String cust_logo_image_url) {
            this.cust_logo_image_url = cust_logo_image_url;
        }
    }

    /**
     * Message half of the envelope. Both code and message are read as strings, with no check on
     * their values here, and both stay null if the JSON leaves them out.
     */
    public static class SysResponseMessageBean {

        private String code;
        private String message;

        public static SysResponseMessageBean objectFromData(String str) {

            return new Gson().fromJson(str, SysResponseMessageBean.class);
        }

        /**
         * As in the data bean, a JSONException here is printed and yields null.
         */
        public static SysResponseMessageBean objectFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                return new Gson().fromJson(jsonObject.getString(key), SysResponseMessageBean.class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        public static List<SysResponseMessageBean> arraySysResponseMessageBeanFromData(String str) {

            Type listType = new TypeToken<ArrayList<SysResponseMessageBean>>() {
            }.getType();

            return new Gson().fromJson(str, listType);
        }

        /**
         * On JSONException the caller gets an empty list, not null.
         */
        public static List<SysResponseMessageBean> arraySysResponseMessageBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);

                Type listType = new TypeToken<ArrayList<SysResponseMessageBean>>() {
                }.getType();

                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new ArrayList<>();
        }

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
}
