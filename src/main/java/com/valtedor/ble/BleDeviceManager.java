/*
 * Drives one BLE torque device through the Nordic BleManager. It locates the characteristic
 * matching the configured UUID, subscribes to it, reads it and writes commands to it. Each ASCII
 * payload is split into 8-character frames, and each frame is parsed as battery, torque-setting or
 * torque data. The parsed frame is sent as a package-local broadcast that carries the JSON and the
 * class name, for BleBroadcastReceiver. On connect, the connection observer starts a
 * per-connection parsing thread, derives the torque category from the device name and broadcasts
 * the connected state. onServicesInvalidated undoes this and broadcasts the disconnect.
 * setGattUuid and setProductCataData must be called before connecting, because discovery and
 * onDeviceConnected read them.
 */
package com.valtedor.ble;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.valtedor.ble.cmd.BleCmd;
import com.valtedor.ble.data.BatteryData;
import com.valtedor.ble.data.BleProductCataData;
import com.valtedor.ble.data.TorqueData;
import com.valtedor.ble.data.TorqueSettingData;
import com.valtedor.ble.parsing.BleDataParsing;
import com.google.gson.Gson;

import java.util.List;
import java.util.UUID;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.ReadRssiRequest;
import no.nordicsemi.android.ble.WriteRequest;
import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.callback.DataSentCallback;
import no.nordicsemi.android.ble.callback.FailCallback;
import no.nordicsemi.android.ble.callback.SuccessCallback;
import no.nordicsemi.android.ble.data.Data;
import no.nordicsemi.android.ble.observer.ConnectionObserver;

import timber.log.Timber;

public class BleDeviceManager extends BleManager {

    private final String TAG = "BleDeviceManager";


    /**
     * While this is null, no characteristic can match in isRequiredServiceSupported, so every
     * device is reported as unsupported.
     */
    private UUID gattUuid = null;

    // 該藍芽裝置實作的數據服務
    private BluetoothGattCharacteristic tqCharacteristic;

    //------------------------------------------------------------------
    private BleProductCataData productCataData;

    /**
     * Derived from the device name on connect and passed to the TorqueSettingData and TorqueData
     * constructors. It is cleared when services are invalidated.
     */
    private BleProductCataData.SysResponseDataBean torqueCategoryType = null;

    public BleProductCataData.SysResponseDataBean getTorqueCategoryType() {
        synchronized (this) {
            return torqueCategoryType;
        }
    }

    /**
     * setPackage restricts delivery to this app, which fits the not-exported registration in
     * BleBroadcastReceiver.
     */
    private synchronized void broadcastUpdate(BleAction action) {
        Intent intent = new Intent(action.name());
        intent.setPackage(getContext().getPackageName());
        getContext().sendBroadcast(intent);
    }

    /**
     * The class name is sent so the receiver can rebuild the exact type with Class.forName and
     * Gson.
     */
    private synchronized void broadcastUpdateReceivedData(String bleDataJsonStr, String dataType) {
        final Intent intent = new Intent(BleAction.ACTION_DATA_AVAILABLE.name());
        intent.setPackage(getContext().getPackageName());
        //把資料帶回UI介面
        intent.putExtra(BleAction.BLE_DATA_JSON_STR.name(), bleDataJsonStr);
        intent.putExtra(BleAction.DATA_TYPE.name(), dataType);
        getContext().sendBroadcast(intent);
    }

    //------------------------------------------------------------------

    @Override
    public int getMinLogPriority() {
        // Verbose library messages are dropped.
        return Log.DEBUG;
    }

    /**
     * Forwards library log messages to Timber at the priority the library supplied.
     */
    @Override
    public void log(int priority, @NonNull String message) {
        // Timber.d, Timber.i, Timber.e
        Timber.log(priority, message);
    }


    /**
     * Only delegates; the public override lets code outside the class queue an RSSI read.
     */
    @NonNull
    @Override
    public ReadRssiRequest readRssi() {
        return super.readRssi();
    }


    /**
     * The connectionObserver field initializer runs after super() returns and before this line, so
     * the observer is already non-null here.
     */
    public BleDeviceManager(@NonNull Context context) {
        super(context);
        setConnectionObserver(connectionObserver);
    }

    public BleDeviceManager(@NonNull Context context, @Nullable Handler handler) {
        super(context, handler);
        setConnectionObserver(connectionObserver);
    }


    // 連線狀態改變事件
    private final ConnectionObserver connectionObserver = new ConnectionObserver() {
        // 連線成功
        @Override
        public void onDeviceConnected(@NonNull BluetoothDevice device) {
            // 接收資料回調: 開啟新的執行緒
            startDataReceivedCallbackHandlerThread();

            // -1 means no disconnect has been recorded since this connection started.
            disconnectedReason = -1;

            // On API 31 and above, device.getName needs BLUETOOTH_CONNECT. Without it the method
            // returns here, so neither the category nor the connected broadcast is produced.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED)
                    return;
            }

            // Only 18-character names are used. substring(15, 17) takes the 16th and 17th
            // characters and skips the last one. A parse failure is caught and leaves the previous
            // value.
            if (device.getName() != null && device.getName().length() == 18) {
                try {
                    torqueCategoryType = BleDataParsing.parsingTorqueCategoryType(device.getName().substring(15, 17), productCataData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // 藍芽: 已連線
            broadcastUpdate(BleAction.ACTION_GATT_CONNECTED);

        }

        // 裝置已就緒
        @Override
        public void onDeviceReady(@NonNull BluetoothDevice device) {
            // No callbacks are attached, so any reply arrives only through the notification path
            // set up in initialize.
            sendCmd(BleCmd.getTorqueSettingData(), null, null, null);
        }

        @Override
        public void onDeviceDisconnected(@NonNull BluetoothDevice device, int reason) {
            // Holds the manager lock so getDisconnectedReason reads a consistent value.
            synchronized (BleDeviceManager.this) {
                disconnectedReason = reason;

                Timber.d("disconnectedReason=" + disconnectedReason);
            }
        }

        @Override
        public void onDeviceFailedToConnect(@NonNull BluetoothDevice device, int reason) {
        }

        @Override
        public void onDeviceConnecting(@NonNull BluetoothDevice device) {
        }

        @Override
        public void onDeviceDisconnecting(@NonNull BluetoothDevice device) {
        }
    };

    public int getDisconnectedReason() {
        synchronized (this) {
            synchronized (this) {
                return disconnectedReason;
            }
        }
    }

    private int disconnectedReason = -1;


    private HandlerThread dataReceivedCallbackHandlerThread = null;
    private Handler dataReceivedCallbackHandler = null;

    /**
     * Any previous thread is stopped first, so each connection gets a fresh thread and frames
     * still queued from the last connection are dropped.
     */
    private synchronized void startDataReceivedCallbackHandlerThread() {
        stopDataReceivedCallbackHandlerThread();

        dataReceivedCallbackHandlerThread = new HandlerThread(TAG + " DataReceivedCallbackHandlerThread", Process.THREAD_PRIORITY_DEFAULT);
        dataReceivedCallbackHandlerThread.start();
        dataReceivedCallbackHandler = new Handler(dataReceivedCallbackHandlerThread.getLooper());
    }

    private synchronized void stopDataReceivedCallbackHandlerThread() {

        // The field is cleared before the old handler is flushed, so onDataReceived stops posting
        // to a handler that is about to be discarded.
        Handler temp = dataReceivedCallbackHandler;
        dataReceivedCallbackHandler = null;
        if (temp != null) {
            temp.removeCallbacksAndMessages(null);
        }

        if (dataReceivedCallbackHandlerThread != null) {
            dataReceivedCallbackHandlerThread.quit();
        }
        dataReceivedCallbackHandlerThread = null;
    }


    // 取得數據後的執行內容
    private final DataReceivedCallback dataReceivedCallback = new DataReceivedCallback() {
        // 取得數據後的執行內容
        @Override
        public void onDataReceived(@NonNull BluetoothDevice device, @NonNull Data data) {
            // Data that arrives while no parsing thread exists is discarded.
            if (dataReceivedCallbackHandler != null) {
                dataReceivedCallbackHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null ASCII conversion ends the runnable without broadcasting anything.
                        String riginalAsciiData = BleTools.bytesToAscii(data.getValue());
                        if (riginalAsciiData == null) return;

                        // The pass count is length / 8, with a minimum of 1; for example, 24
                        // characters give 3 passes and 15 give 1. Pass i reads the frame at
                        // characters i*8 to i*8+8.
                        int len = riginalAsciiData.length();
                        len = len / 8;
                        if (len <= 1) len = 1;

                        String riginalAsciiOffsetData = null;

                        for (int i = 0; i < len; i++) {
                            BatteryData batteryData = null;
                            TorqueSettingData torqueSettingData = null;
                            TorqueData torqueData = null;
                            try {
                                // substring throws when fewer than 8 characters remain, and the
                                // whole string is then used as the frame. With 5 characters, the
                                // one pass uses all 5. With 20, passes read characters 0–8 and
                                // 8–16, and the last 4 are never read.
                                riginalAsciiOffsetData = riginalAsciiData.substring(i * 8, i * 8 + 8);
                            } catch (Exception e) {
                                e.printStackTrace();
                                riginalAsciiOffsetData = riginalAsciiData;
                            }

                            if (riginalAsciiOffsetData == null) continue;

                            // The order of the checks sets the priority: battery first, then
                            // torque setting, then clockwise or counterclockwise torque. A frame
                            // matching none of them produces no object.
                            if (BleDataParsing.isBatteryData(riginalAsciiOffsetData)) {
                                batteryData = new BatteryData(riginalAsciiOffsetData);
                            } else if (BleDataParsing.isTorqueSettingData(riginalAsciiOffsetData)) {
                                torqueSettingData = new TorqueSettingData(riginalAsciiOffsetData, torqueCategoryType);
                            } else if (BleDataParsing.isTorqueDataClockwise(riginalAsciiOffsetData) || BleDataParsing.isTorqueDataCounterclockwise(riginalAsciiOffsetData)) {
                                torqueData = new TorqueData(riginalAsciiOffsetData, torqueCategoryType);
                            }

                            // At most one of the three objects is non-null, because of the else-if
                            // chain above. The null checks pick that object's JSON and class name.
                            Gson gson = new Gson();
                            String bleDataJsonStr = null;
                            String dataType = null;
                            if (batteryData != null) {
                                bleDataJsonStr = gson.toJson(batteryData);
                                dataType = batteryData.getClass().getName();
                            }
                            if (bleDataJsonStr == null && dataType == null) {
                                if (torqueSettingData != null) {
                                    bleDataJsonStr = gson.toJson(torqueSettingData);
                                    dataType = torqueSettingData.getClass().getName();
                                }
                            }
                            if (bleDataJsonStr == null && dataType == null) {
                                if (torqueData != null) {
                                    bleDataJsonStr = gson.toJson(torqueData);
                                    dataType = torqueData.getClass().getName();
                                }
                            }

                            Timber.d("dataReceivedCallback -> onDataReceived riginalAsciiOffsetData=" + riginalAsciiOffsetData +
                                    "\n | bleDataJsonStr=" + bleDataJsonStr +
                                    "\n | dataType=" + dataType
                            );

                            // One broadcast is sent for each recognised frame.
                            if (bleDataJsonStr != null && dataType != null) {
                                // 藍芽資料: 接收到
                                broadcastUpdateReceivedData(bleDataJsonStr, dataType);
                            }

                        }

                    }
                });
            }
        }

    };


    // 管理初始化
    @Override
    protected void initialize() {
        // The notification callback is set before notifications are enabled, so early
        // notifications and the initial read result both reach dataReceivedCallback.
        synchronized (this) {
            if (tqCharacteristic != null) {
                setNotificationCallback(tqCharacteristic).with(dataReceivedCallback);
                readCharacteristic(tqCharacteristic).with(dataReceivedCallback).enqueue();
                enableNotifications(tqCharacteristic).enqueue();
            }
        }
    }

    // 根據服務ID驗證是否為支援的服務
    @Override
    protected boolean isRequiredServiceSupported(@NonNull BluetoothGatt gatt) {
        synchronized (this) {
            // This is broadcast before the check, so receivers see it even when the device turns
            // out to be unsupported.
            broadcastUpdate(BleAction.ACTION_GATT_SERVICES_DISCOVERED);

            List<BluetoothGattService> bluetoothGattServices = gatt.getServices();
            if (bluetoothGattServices != null) {
                // The first service that contains a characteristic with gattUuid wins, and
                // tqCharacteristic keeps it.
                for (BluetoothGattService service : bluetoothGattServices) {
                    if (service != null)
                        if (gattUuid != null)
                            if ((tqCharacteristic = service.getCharacteristic(gattUuid)) != null)
                                break;
                }
            }

            // Returning false tells BleManager that the device is unsupported.
            return tqCharacteristic != null;
        }
    }

    // 管理終端
    @Override
    protected void onServicesInvalidated() {
        Timber.e("onServicesInvalidated");
        Timber.e("onServicesInvalidated getConnectionState:" + getConnectionState());

        synchronized (this) {
            // Clearing the characteristic makes sendCmd ignore commands until the next discovery.
            tqCharacteristic = null;

            torqueCategoryType = null;

            // Parsing stops here, and the disconnected broadcast below is sent from here, not from
            // onDeviceDisconnected.
            stopDataReceivedCallbackHandlerThread();

            // 藍芽: 已中斷連線
            broadcastUpdate(BleAction.ACTION_GATT_DISCONNECTED);
        }
    }


    /**
     * A null command, or no discovered characteristic, returns without writing or calling any
     * callback. Each optional callback is attached only when non-null, and enqueue adds the write
     * to the library's request queue.
     */
    public void sendCmd(Data cmd, DataSentCallback dataSentCallback, FailCallback failCallback, SuccessCallback successCallback) {
        synchronized (this) {
            if (cmd == null) return;

            synchronized (this) {
                if (tqCharacteristic != null) {
                    WriteRequest writeRequest = writeCharacteristic(tqCharacteristic, cmd);
                    if (dataSentCallback != null) {
                        writeRequest.with(dataSentCallback);
                    }
                    if (failCallback != null) {
                        writeRequest.fail(failCallback);
                    }
                    if (successCallback != null) {
                        writeRequest.done(successCallback);
                    }
                    writeRequest.enqueue();
                }
            }
        }
    }


    /**
     * Must be set before connecting, because isRequiredServiceSupported reads it during discovery.
     */
    public void setGattUuid(UUID gattUuid) {
        this.gattUuid = gattUuid;
    }

    /**
     * Read in onDeviceConnected to resolve the torque category from the device name.
     */
    public void setProductCataData(BleProductCataData productCataData) {
        this.productCataData = productCataData;
    }
}
