/*
 * Persists small pieces of app state in SharedPreferences: customer info, product catalog data and
 * work set content as Gson JSON strings, plus a batch number and a work id as plain values. Each
 * value has its own preference file named after its key, so each clear method empties only that
 * value. Every write uses commit, which saves synchronously on the calling thread. When parsing
 * throws, the JSON getters return null; without a saved value, the batch number getter returns 0
 * and the work id getter an empty string.
 */
package com.garlalix.torque.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.valtedor.ble.data.BleProductCataData;
import com.google.gson.Gson;
import com.garlalix.torque.data.json.CustomerInfo;
import com.garlalix.torque.data.json.WorkSetContentData;

//主要是儲存客戶、工作的資料
public class SharedPreferencesHelper {

    /**
     * Each constant is both the preference file name and the single key inside that file.
     */
    private static final String CUSTOMER_INFO_JSON = "CUSTOMER_INFO_JSON";
    private static final String PRODUCT_CATA_LOG = "PRODUCT_CATA_LOG";
    private static final String BATCH_NO_COUNT = "BATCH_NO_COUNT";
    private static final String WORK_ID = "WORK_ID";
    private static final String WORK_SET_CONTENT = "WORK_SET_CONTENT";


    /**
     * If Gson throws, the empty string is stored in place of the JSON, overwriting any earlier
     * value.
     */
    public static void saveCustomerInfo(Context context, CustomerInfo customerInfo) {
        SharedPreferences sp = context.getSharedPreferences(CUSTOMER_INFO_JSON, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String customerJson = "";
        try {
            customerJson = gson.toJson(customerInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sp.edit().putString(CUSTOMER_INFO_JSON, customerJson).commit();
    }

    /**
     * Reads the JSON, or the empty string when nothing is saved, and parses it with
     * CustomerInfo.objectFromData; an exception is printed and null returned, so callers must
     * handle null.
     */
    public static CustomerInfo getCustomerInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(CUSTOMER_INFO_JSON, Context.MODE_PRIVATE);
        String customerJson = sp.getString(CUSTOMER_INFO_JSON, "");
        CustomerInfo customerInfo = null;
        try {
            customerInfo = CustomerInfo.objectFromData(customerJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return customerInfo;
    }

    /**
     * clear empties the whole customer file, which holds only this one key.
     */
    public static void clearCustomerInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(CUSTOMER_INFO_JSON, Context.MODE_PRIVATE);
        sp.edit().clear().commit();
    }

    /**
     * Follows the same pattern as saveCustomerInfo, in its own file.
     */
    public static void saveProductCataData(Context context, BleProductCataData productCataData) {
        SharedPreferences sp = context.getSharedPreferences(PRODUCT_CATA_LOG, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String productCataJson = "";
        try {
            productCataJson = gson.toJson(productCataData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sp.edit().putString(PRODUCT_CATA_LOG, productCataJson).commit();
    }

    public static BleProductCataData getProductCataData(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PRODUCT_CATA_LOG, Context.MODE_PRIVATE);
        String productCataJson = sp.getString(PRODUCT_CATA_LOG, "");
        BleProductCataData productCataData = null;
        try {
            productCataData = BleProductCataData.objectFromData(productCataJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return productCataData;
    }

    public static void clearProductCataData(Context context) {
        SharedPreferences sp = context.getSharedPreferences(PRODUCT_CATA_LOG, Context.MODE_PRIVATE);
        sp.edit().clear().commit();
    }

    //-----------------------------------------批號---------------------------------------
    public static void saveBatchNo(Context context, int No) {
        // The batch number and work id methods lock on the passed Context object, so they exclude
        // one another only for callers passing the same Context instance; the JSON methods take no
        // lock.
        synchronized (context) {
            SharedPreferences sp = context.getSharedPreferences(BATCH_NO_COUNT, Context.MODE_PRIVATE);
            sp.edit().putInt(BATCH_NO_COUNT, No).commit();
        }
    }

    public static int getBatchNo(Context context) {
        synchronized (context) {
            SharedPreferences sp = context.getSharedPreferences(BATCH_NO_COUNT, Context.MODE_PRIVATE);
            // Returns 0 when no batch number has been saved or after clearBatchNo.
            return sp.getInt(BATCH_NO_COUNT, 0);
        }
    }

    public static void clearBatchNo(Context context) {
        synchronized (context) {
            SharedPreferences sp = context.getSharedPreferences(BATCH_NO_COUNT, Context.MODE_PRIVATE);
            // remove deletes only this key, unlike the clear used for the JSON values; both leave
            // the file empty, since it holds one key.
            sp.edit().remove(BATCH_NO_COUNT).commit();
        }
    }

    public static void saveWorkID(Context context, String workid) {
        synchronized (context) {
            SharedPreferences sp = context.getSharedPreferences(WORK_ID, Context.MODE_PRIVATE);
            sp.edit().putString(WORK_ID, workid).commit();
        }
    }

    public static String getWorkID(Context context) {
        synchronized (context) {
            SharedPreferences sp = context.getSharedPreferences(WORK_ID, Context.MODE_PRIVATE);
            // An empty string means no work id is saved.
            return sp.getString(WORK_ID, "");
        }
    }

    public static void clearWorkID(Context context) {
        synchronized (context) {
            SharedPreferences sp = context.getSharedPreferences(WORK_ID, Context.MODE_PRIVATE);
            sp.edit().remove(WORK_ID).commit();
        }
    }

    public static void saveWorkSetContentData(Context context, WorkSetContentData workSetContentData) {
        SharedPreferences sp = context.getSharedPreferences(WORK_SET_CONTENT, Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String workSetContentJson = "";
        try {
            workSetContentJson = gson.toJson(workSetContentData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sp.edit().putString(WORK_SET_CONTENT, workSetContentJson).commit();
    }

    /**
     * Parsing failures are printed and yield null, as in getCustomerInfo.
     */
    public static WorkSetContentData getWorkSetContentData(Context context) {
        SharedPreferences sp = context.getSharedPreferences(WORK_SET_CONTENT, Context.MODE_PRIVATE);
        String workSetContentJson = sp.getString(WORK_SET_CONTENT, "");
        WorkSetContentData workSetContentData = null;
        try {
            workSetContentData = WorkSetContentData.objectFromData(workSetContentJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return workSetContentData;
    }

    /**
     * Empties the work set content file.
     */
    public static void clearWorkSetContentData(Context context) {
        SharedPreferences sp = context.getSharedPreferences(WORK_SET_CONTENT, Context.MODE_PRIVATE);
        sp.edit().clear().commit();
    }
}
