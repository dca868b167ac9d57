/*
 * One content row of a work set: ids for the row, its work and its work group, the group name, a
 * sequence position and two values kept as strings. Gson builds instances from JSON text by
 * matching JSON keys to the public field names, so the capitalised names are the keys expected.
 * Because the fields are public, the setters are only one of two ways to change them.
 */
package com.garlalix.torque.data.json;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkSetContentData {
    public long id;                     /** 編號 */
    public long WorkID;                 /** 鎖付組合編號 */
    public long WorkGroupID;            /** 工作組合編號 */
    public String WorkGroupName;        /** 工作名稱 */
    public long Seq;                    /** 鎖付順序 */
    public String DefaultValue;                /** 檢查值 */
    public String ErrorValue;                  /** 檢查值 */

    /**
     * Gson returns null for null or empty input. Fields absent from the JSON keep 0 or null.
     */
    public static com.garlalix.torque.data.json.WorkSetContentData objectFromData(String str) {

        return new Gson().fromJson(str, WorkSetContentData.class);
    }

    /**
     * Opens the outer text with org.json and parses only the value under key. A JSONException from
     * either step is printed, and the method returns null.
     */
    public static com.garlalix.torque.data.json.WorkSetContentData objectFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);

            return new Gson().fromJson(jsonObject.getString(key), WorkSetContentData.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public long getId() {
        return id;
    }

    public long getWorkID() {
        return WorkID;
    }

    public long getWorkGroupID() {
        return WorkGroupID;
    }

    public String getWorkGroupName() {
        return WorkGroupName;
    }

    public long getSeq() {
        return Seq;
    }

    public String getDefaultValue() {
        return DefaultValue;
    }

    public String getErrorValue() {
        return ErrorValue;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setWorkID(long workID) {
        WorkID = workID;
    }

    public void setWorkGroupID(long workGroupID) {
        WorkGroupID = workGroupID;
    }

    public void setWorkGroupName(String workGroupName) {
        WorkGroupName = workGroupName;
    }

    public void setSeq(long seq) {
        Seq = seq;
    }

    public void setDefaultValue(String defaultValue) {
        DefaultValue = defaultValue;
    }

    public void setErrorValue(String errorValue) {
        ErrorValue = errorValue;
    }
}
