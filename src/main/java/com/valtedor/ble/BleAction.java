package com.valtedor.ble;

/**
 * Constant names serve as broadcast action strings; the last two serve as Intent extra keys.
 */
public enum BleAction {
    //藍芽BLE狀態變更
    ACTION_BLE_SCAN_STATUS_CHANGE,
    // BLE狀態: 已連線
    ACTION_GATT_CONNECTED,
    // BLE狀態: 已中斷連線
    ACTION_GATT_DISCONNECTED,
    // BLE狀態: 已取得服務內容
    ACTION_GATT_SERVICES_DISCOVERED,
    // BLE資料: 接收到
    ACTION_DATA_AVAILABLE,
    // BleBaseData JSON字串
    BLE_DATA_JSON_STR,
    // BleBaseData 格式類型
    DATA_TYPE
}
