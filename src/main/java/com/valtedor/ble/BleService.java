/*
 * Bound Android service that owns the Bluetooth adapter and a BleDeviceManager, and routes
 * scanning, connection, RSSI reads and command sends through that manager. onCreate creates the
 * manager only when an adapter can be obtained, so every method that depends on it falls back to a
 * no-op, false, null or -1 when it is absent. Most public methods lock on the service instance, so
 * binder clients and handler threads take turns with the shared manager, device and scanning flag.
 * Binding, unbinding and destruction each call disconnect, and every scan state change is
 * announced by broadcast.
 */
package com.valtedor.ble;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.valtedor.ble.data.BleProductCataData;

import java.util.UUID;

import no.nordicsemi.android.ble.callback.DataSentCallback;
import no.nordicsemi.android.ble.callback.FailCallback;
import no.nordicsemi.android.ble.callback.InvalidRequestCallback;
import no.nordicsemi.android.ble.callback.RssiCallback;
import no.nordicsemi.android.ble.callback.SuccessCallback;
import no.nordicsemi.android.ble.data.Data;
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

public class BleService extends Service {

    private static final String TAG = BleService.class.getSimpleName();
    /**
     * Hands bound clients this same service instance, so callers invoke its methods directly.
     */
    private final IBinder binder = new LocalBinder();
    /**
     * Both handlers are created in onCreate and have their pending messages cleared on unbind and
     * destroy.
     */
    private Handler mainHandler = null; //uithread handler
    private HandlerThread workHandlerThread = null;
    private Handler workHandler = null; //work handler
    private BleDeviceManager bleDeviceManager = null;
    public BluetoothManager bluetoothManager;
    public BluetoothAdapter bluetoothAdapter;
    /**
     * Guarded by the instance lock and read or written only through isScanning() and
     * setScanning().
     */
    private boolean isScanning = false;
    private BleProductCataData productCataData;

    public class LocalBinder extends Binder {
        public BleService getService() {
            return BleService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        synchronized (this) {
            Log.d(TAG, "onCreate");
            mainHandler = new Handler(Looper.getMainLooper());
            workHandlerThread = new HandlerThread(TAG + "WorkHandlerThread");
            // getLooper waits until the started thread has prepared its looper, so start must come
            // before it.
            workHandlerThread.start();
            workHandler = new Handler(workHandlerThread.getLooper());
            // Without an adapter no manager is built, which leaves the manager-backed methods on
            // their fallbacks.
            boolean ok = initialize();
            if (ok) {
                if (bleDeviceManager == null) {
                    bleDeviceManager = new BleDeviceManager(getApplication());
                }
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "onBind");
        // Each new bind drops any connection left over from an earlier client.
        disconnect();
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.d(TAG, "onUnbind");
        disconnect();
        if (mainHandler != null) {
            // Drops queued posts so they cannot run after the client has gone.
            mainHandler.removeCallbacksAndMessages(null);
        }

        if (workHandler != null) {
            workHandler.removeCallbacksAndMessages(null);
        }

        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        synchronized (this) {
            Log.d(TAG, "onDestroy");
            // Runs while the manager is still set, because disconnect returns early once it is
            // null.
            disconnect();
            bleDeviceManager = null;
            if (mainHandler != null) {
                mainHandler.removeCallbacksAndMessages(null);
            }
            mainHandler = null;
            if (workHandler != null) {
                workHandler.removeCallbacksAndMessages(null);
            }
            workHandler = null;
            if (workHandlerThread != null) {
                // Ends the looper and drops anything still queued on it.
                workHandlerThread.quit();
            }
            workHandlerThread = null;
        }
    }

    private boolean initialize() {
        synchronized (this) {
            // The manager is cached across calls, but the adapter is fetched again on every call.
            if (bluetoothManager == null) {
                bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
                if (bluetoothManager == null) {
                    Log.e(TAG, "Unable to initialize BluetoothManager.");
                    return false;
                }
            }

            bluetoothAdapter = bluetoothManager.getAdapter();
            if (bluetoothAdapter == null) {
                Log.e(TAG, "Unable to obtain a BluetoothAdapter.");
                return false;
            }

            return true;
        }
    }

    public boolean isScanning() {
        synchronized (this) {
            Log.d(TAG, "isScanning=" + isScanning);
            return isScanning;
        }
    }

    public void setScanning(boolean scanning) {
        synchronized (this) {
            this.isScanning = scanning;
            // Broadcasts on every call, even when the value does not change, so receivers should
            // re-read isScanning().
            broadcastUpdate(BleAction.ACTION_BLE_SCAN_STATUS_CHANGE);
            Log.d(TAG, "isScanning=" + isScanning);
        }
    }


    /**
     * The runnable is only built here; the caller decides which thread runs it. An early return
     * while a scan is running keeps repeated posts from starting a second scan.
     */
    public Runnable getStartScanBleDeviceRunnable(ScanCallback scanCallback) {
        Runnable startScanBleDeviceRunnable = new Runnable() {
            @Override
            public void run() {
                if (isScanning()) {
                    return;
                }
                Log.d(TAG, "startScanBleDeviceRunnable");
                setScanning(true);
                ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
                // A null filter list reports every advertising device, and low-latency mode scans
                // as fast as the platform allows.
                BluetoothLeScannerCompat.getScanner().startScan(null, settings, scanCallback);
            }
        };

        return startScanBleDeviceRunnable;
    }

    /**
     * The callback must be the same instance given to the start runnable so the scanner can match
     * the scan to stop. The flag is cleared even if no scan was running.
     */
    public synchronized Runnable getStopScanBleDeviceRunnable(ScanCallback scanCallback) {
        Runnable stopScanBleDeviceRunnable = new Runnable() {
            @Override
            public void run() {
                Log.d(TAG, "stopScanBleDeviceRunnable");
                BluetoothLeScannerCompat.getScanner().stopScan(scanCallback);
                setScanning(false);
            }
        };

        return stopScanBleDeviceRunnable;
    }

    private synchronized void broadcastUpdate(BleAction bleAction) {
        // The action string is the enum constant's name, for example
        // ACTION_BLE_SCAN_STATUS_CHANGE, and the intent carries no extras.
        final Intent intent = new Intent(bleAction.name());
        sendBroadcast(intent);
    }

    /**
     * With no adapter nothing happens and neither callback is called.
     */
    public synchronized void connect(String address, InvalidRequestCallback invalidRequestCallback, FailCallback failCallback) {

        if (bluetoothAdapter != null) {
            try {
                // A malformed address throws; the exception is printed and the invalid-request
                // callback fires.
                BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
                if (device != null) {
                    connect(device, invalidRequestCallback, failCallback);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (invalidRequestCallback != null) invalidRequestCallback.onInvalidRequest();
            }
        }
    }

    /**
     * Only CONNECTING and DISCONNECTING are skipped, so a request while already connected still
     * reaches the manager. The request retries up to ten times 300 ms apart, gives each attempt
     * 5000 ms, and connects directly instead of waiting with autoConnect.
     */
    public void connect(final BluetoothDevice bluetoothDevice, InvalidRequestCallback invalidRequestCallback, FailCallback failCallback) {
        synchronized (this) {
            if (bleDeviceManager != null) {
                // skip while a connection attempt or a disconnect is in progress
                if (bleDeviceManager.getConnectionState() == BluetoothProfile.STATE_CONNECTING || bleDeviceManager.getConnectionState() == BluetoothProfile.STATE_DISCONNECTING) {
                    return;
                }
                // Records the last device requested here; disconnect clears it.
                device = bluetoothDevice;
                bleDeviceManager.connect(bluetoothDevice)
                        .retry(10, 300)
                        .timeout(5000)
                        .useAutoConnect(false)
                        .invalid(invalidRequestCallback)
                        .fail(failCallback)
                        .enqueue();
            }
        }
    }

    private BluetoothDevice device = null;

    /**
     * The device field is cleared even when no manager exists. A disconnect is enqueued only when
     * the manager reports a connection, so this method sends no request for a device that is still
     * connecting.
     */
    public void disconnect() {
        synchronized (this) {
            Log.e("JONAS", "disconnect");
            device = null;
            if (bleDeviceManager == null) {
                return;
            }

            if (isConnected()) {
                bleDeviceManager.disconnect().enqueue();
            }
        }
    }

    public boolean isConnected() {
        synchronized (this) {
            if (bleDeviceManager == null) {
                return false;
            }
            return bleDeviceManager.isConnected();
        }
    }

    public BluetoothDevice getConnectedBluetoothDevice() {
        synchronized (this) {
            if (bleDeviceManager == null) {
                return null;
            }
            return bleDeviceManager.getBluetoothDevice();
        }
    }

    /**
     * If any check fails the method returns and the RSSI callback is never called.
     */
    public void readConnectedBluetoothDeviceRssi(RssiCallback rssiCallback) {
        synchronized (this) {
            if (bleDeviceManager == null) {
                return;
            }
            if (!isConnected()) {
                return;
            }
            BluetoothDevice bluetoothDevice = getConnectedBluetoothDevice();
            if (bluetoothDevice == null) {
                return;
            }
            bleDeviceManager
                    .readRssi()
                    .with(rssiCallback)
                    .enqueue();
        }
    }

    public void setGattUuid(UUID serviceUUID) {
        synchronized (this) {
            if (bleDeviceManager != null) {
                bleDeviceManager.setGattUuid(serviceUUID);
            }
        }
    }

    public int getDisconnectedReason() {
        synchronized (this) {
            if (bleDeviceManager == null) {
                // -1 stands for no manager, as opposed to a reason reported by the manager.
                return -1;
            }
            return bleDeviceManager.getDisconnectedReason();
        }
    }

    public BleProductCataData.SysResponseDataBean getTorqueCategoryType() {
        synchronized (this) {
            if (bleDeviceManager == null) {
                return null;
            }
            return bleDeviceManager.getTorqueCategoryType();
        }
    }

    public void sendCmd(Data data, DataSentCallback dataSentCallback, FailCallback failCallback, SuccessCallback successCallback) {
         synchronized (this) {
             // With no manager the command is dropped and none of the three callbacks fire.
             if(bleDeviceManager != null) {
                 bleDeviceManager.sendCmd(data, dataSentCallback, failCallback, successCallback);
             }
        }
    }

    /**
     * Unlike the other setters this runs without the lock. It keeps its own reference and also
     * forwards it to the manager when one exists.
     */
    public void setProductCataData(BleProductCataData bleProductCataData) {
        this.productCataData = bleProductCataData;
        if (bleDeviceManager != null) {
            bleDeviceManager.setProductCataData(bleProductCataData);
        }
    }
}
