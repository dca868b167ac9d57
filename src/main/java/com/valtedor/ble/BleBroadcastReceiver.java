/*
 * Turns the app's BLE status and data broadcasts back into calls on abstract callbacks that a
 * subclass implements. registerReceiver listens for five action names, starts a background handler
 * thread and registers the receiver against that handler, so onReceive runs off the main thread.
 * onReceive maps the action string back to a BleAction. For data broadcasts it rebuilds the
 * BleBaseData subclass named in the DATA_TYPE extra from the JSON extra. The handler thread and
 * its handler are static, so every receiver shares one worker thread.
 */
package com.valtedor.ble;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.valtedor.ble.data.BleBaseData;
import com.google.gson.Gson;

import java.lang.reflect.Type;

public abstract class BleBroadcastReceiver extends BroadcastReceiver {

    private final String TAG = "BleBroadcastReceiver";
    /**
     * Static, so all instances share these. The first registerReceiver creates them, and
     * stopWorkThread clears them for every instance.
     */
    private static HandlerThread workHandlerThread;
    private static Handler workHandler;

    /**
     * Set only by the call that actually creates the shared thread, so later registrations keep
     * the first thread's name.
     */
    private String className = "";


    //-------------------------------------------------------------------------

    private boolean isRegister = false;


    //-------------------------------------------------------------------------

    public static void registerReceiver(Context context, BleBroadcastReceiver receiver, String className) {
        // The instance flag stops a second registration of the same receiver.
        if (receiver.isRegister()) return;

        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction(BleAction.ACTION_BLE_SCAN_STATUS_CHANGE.name());
        intentFilter.addAction(BleAction.ACTION_GATT_CONNECTED.name());
        intentFilter.addAction(BleAction.ACTION_GATT_DISCONNECTED.name());
        intentFilter.addAction(BleAction.ACTION_GATT_SERVICES_DISCOVERED.name());
        intentFilter.addAction(BleAction.ACTION_DATA_AVAILABLE.name());

        // This must run before registration, because the static workHandler it creates is the
        // scheduler passed to registerReceiver.
        receiver.startWorkThread(className);
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. BleDeviceManager also
        // targets its intents at its own package.
        ContextCompat.registerReceiver(context, receiver, intentFilter, null, workHandler, ContextCompat.RECEIVER_NOT_EXPORTED);
        receiver.setRegister(true);
    }

    public static void unregisterReceiver(Context context, BleBroadcastReceiver receiver) {
        // Unregistering leaves the shared work thread running; only stopWorkThread stops it.
        if (!receiver.isRegister()) return;

        context.unregisterReceiver(receiver);
        receiver.setRegister(false);
    }

    private void startWorkThread(String className) {
        synchronized (this) {
            synchronized (this) {
                if (workHandlerThread == null) {
                    this.className = className;

                    workHandlerThread = new HandlerThread(className + "BleBroadcastReceiverWorkHandlerThread", Process.THREAD_PRIORITY_BACKGROUND);
                    workHandlerThread.start();
                }
                // Checked separately, so an existing thread without a handler still gets one bound
                // to its looper.
                if (workHandler == null) {
                    workHandler = new Handler(workHandlerThread.getLooper());
                }
            }
        }
    }

    /**
     * Drops queued messages first, then quits the looper. A later registerReceiver recreates both
     * objects.
     */
    public void stopWorkThread() {
        synchronized (this) {
            synchronized (this) {
                if (workHandler != null)
                    workHandler.removeCallbacksAndMessages(null);
                workHandler = null;

                if (workHandlerThread != null)
                    workHandlerThread.quit();
                workHandlerThread = null;
            }
        }
    }


    //-------------------------------------------------------------------------

    @Override
    public void onReceive(Context context, Intent intent) {

        synchronized (this) {
            String actionStr = intent.getAction();
            if (actionStr == null) return;

            BleAction action = null;
            try {
                // valueOf throws for any unknown string. The exception is caught, action stays
                // null, and the method returns on the next check.
                action = BleAction.valueOf(actionStr);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (action == null) return;

            switch (action) {
                case ACTION_BLE_SCAN_STATUS_CHANGE: {
                    onBleScanStatusChange();
                }
                break;
                case ACTION_GATT_CONNECTED: {
                    onBleConnected();
                }
                break;
                case ACTION_GATT_DISCONNECTED: {
                    onBleDisconnected();
                }
                break;
                case ACTION_GATT_SERVICES_DISCOVERED: {
                    onBleServicesDiscovered();
                }
                break;
                case ACTION_DATA_AVAILABLE: {
                    // These extras are filled by BleDeviceManager.broadcastUpdateReceivedData.
                    String bleDataJsonStr = intent.getStringExtra(BleAction.BLE_DATA_JSON_STR.name());
                    String dataType = intent.getStringExtra(BleAction.DATA_TYPE.name());

                    Class<?> objectType = null;
                    try {
                        // Loads the named class without initializing it and accepts it only if it
                        // is a BleBaseData subtype. A missing or unknown name throws and is
                        // caught, so objectType stays null.
                        Class<?> loadedType = Class.forName(dataType, false, BleBaseData.class.getClassLoader());
                        if (BleBaseData.class.isAssignableFrom(loadedType)) {
                            objectType = loadedType;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    BleBaseData bleData = null;
                    try {
                        // A parse failure is caught and leaves bleData null.
                        bleData = (BleBaseData) new Gson().fromJson(bleDataJsonStr, (Type) objectType);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.d(TAG, "bleDataJsonStr=" + bleDataJsonStr);

                    // Subclasses must handle a null bleData here, because a failed type lookup or
                    // parse still reaches this call.
                    onBleReceiveData(bleData);
                }
                break;
            }

        }
    }

    public boolean isRegister() {
        synchronized (this) {
            return isRegister;
        }
    }

    public void setRegister(boolean register) {
        synchronized (this) {
            isRegister = register;
        }
    }

    //-------------------------------------------------------------------------

    // BLE電源狀態改變
    public abstract void onBleScanStatusChange();

    // 已連線
    public abstract void onBleConnected();

    // 已中斷連線
    public abstract void onBleDisconnected();

    // 取得服務內容
    public abstract void onBleServicesDiscovered();

    // 接受到BLE資料
    public abstract void onBleReceiveData(BleBaseData bleData);
}
