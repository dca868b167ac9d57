/*
 * Static fields hold state shared across screens: a product-catalog entry, the current work item
 * and work-set content, and an error value that starts at -1. The objects stay null until other
 * code assigns them. The two getters read stored data through SharedPreferencesHelper on every
 * call and keep no copy here.
 */
package com.garlalix.torque;

import android.content.Context;

import com.valtedor.ble.data.BleProductCataData;
import com.garlalix.torque.data.json.CustomerInfo;
import com.garlalix.torque.data.json.WorkItemData;
import com.garlalix.torque.data.json.WorkSetContentData;
import com.garlalix.torque.helper.SharedPreferencesHelper;

public class Global {

    public static BleProductCataData.SysResponseDataBean mBleTorqueCategoryType = null;

    public static WorkItemData workItemData = null;
    public static WorkSetContentData workSetContentData = null;

    public static int mBleErrorValue = -1;

    public static CustomerInfo getCustomerInfo(Context context) {
        return SharedPreferencesHelper.getCustomerInfo(context);
    }

    public static BleProductCataData getProductCatalog(Context context) {
        return SharedPreferencesHelper.getProductCataData(context);
    }
}
