/*
 * Keeps one process-wide manager that ties a MainActivity's lifecycle to a bound BleService. When
 * the activity is created, the manager binds the service, registers a BLE broadcast receiver and
 * starts a worker HandlerThread. It stops scanning when the activity stops and tears these down
 * when it is destroyed. Scan work is not run directly: it is queued in bleEnabledRunnableArrayList
 * and posted to the worker handler only once Bluetooth is known to be enabled. That happens
 * immediately, through a polling thread below Android 10, or through the enable-request result on
 * 10 and up. Filtered scan results fill bleDeviceArrayList, which backs a RecyclerView adapter.
 * Receiver events cache the latest data packets and drive a 2-second reconnect timer.
 */
package com.garlalix.torque.manager;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelUuid;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtedor.ble.BleBroadcastReceiver;
import com.valtedor.ble.BleService;
import com.valtedor.ble.BleUuid;
import com.valtedor.ble.data.BatteryData;
import com.valtedor.ble.data.BleBaseData;
import com.valtedor.ble.data.BleProductCataData;
import com.valtedor.ble.data.TorqueData;
import com.valtedor.ble.data.TorqueSettingData;
import com.garlalix.torque.Global;
import com.garlalix.torque.Parameter;
import com.garlalix.torque.R;
import com.garlalix.torque.activity.MainActivity;
import com.garlalix.torque.adapter.BluetoothItemAdapter;
import com.garlalix.torque.data.BleDeviceInfoData;
import com.garlalix.torque.data.json.CustomerInfo;

import java.util.ArrayList;
import java.util.UUID;

import no.nordicsemi.android.ble.callback.DataSentCallback;
import no.nordicsemi.android.ble.callback.FailCallback;
import no.nordicsemi.android.ble.callback.InvalidRequestCallback;
import no.nordicsemi.android.ble.callback.RssiCallback;
import no.nordicsemi.android.ble.callback.SuccessCallback;
import no.nordicsemi.android.ble.data.Data;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanResult;

import timber.log.Timber;

/**
 * All state lives in the single instance from getInstance, and many methods return early or return
 * a default until bindingActivity has run and the service has connected.
 */
public class MyBleManager {
    private static final String TAG = "MyBleManager";

    /**
     * Created lazily under the class lock in getInstance.
     */
    private static MyBleManager myBleManager = null;
    /**
     * Serves as the Context for permission checks, dialogs, toasts and service binding; it stays
     * null until bindingActivity stores one.
     */
    private MainActivity activity = null;

    /**
     * True between onStart and onStop. While it is false, notifyItemAllRecyclerViewBleDevice drops
     * refresh requests instead of deferring them.
     */
    private boolean isOnStart = false;

    /**
     * Both are created together in onCreate and released together in onDestroy. Every post to
     * handlerWork is skipped while it is null.
     */
    private HandlerThread handlerThreadWork = null;
    private Handler handlerWork = null;
    /**
     * Assigned in onServiceConnected and cleared in onServiceDisconnected. While it is null,
     * scans, connects and commands do nothing, and queries return false, null or -1.
     */
    private BleService bleService = null;

    /**
     * Non-null only while the pre-Android-10 enable thread is running. checkBleEnabled returns
     * immediately while it is set, so at most one polling thread exists at a time.
     */
    private Thread enabledBluetoothThread = null;
    /**
     * Work that must wait until Bluetooth is on, guarded by its own monitor. Every drain posts all
     * entries and then clears the list, so each entry runs at most once. An entry drained while
     * handlerWork is null is discarded.
     */
    private final ArrayList<Runnable> bleEnabledRunnableArrayList = new ArrayList<>();

    /**
     * The adapter built in setRecyclerViewBleDevice receives this same list object, so changes
     * made here appear on screen once a notify is posted.
     */
    private final ArrayList<BleDeviceInfoData> bleDeviceArrayList = new ArrayList<>();
    private RecyclerView recyclerViewBleDevice = null;

    /**
     * The latest packets from the receiver. They are reset to null on every connect and disconnect
     * event, so each getter returns null until a fresh packet arrives.
     */
    private BatteryData nowBatteryData = null;
    private TorqueData nowTorqueData = null;
    private TorqueSettingData nowTorqueSettingData = null;

    /**
     * Registered only on Android 10 and above. On older versions it stays null.
     */
    private ActivityResultLauncher<Intent> bleEnableActivityResultLauncher = null;

    public static synchronized MyBleManager getInstance() {
        if (myBleManager == null) {
            myBleManager = new MyBleManager();
        }
        return myBleManager;
    }

    /**
     * Removing the observer before adding it keeps a single registration. An observer added to a
     * lifecycle that is already further along still receives the earlier events, so onCreate will
     * bind the service even if this is called late.
     */
    public synchronized void bindingActivity(final MainActivity activity) {
        synchronized (this) {
            Timber.d("bindingActivity run");
            this.activity = activity;
            this.activity.getLifecycle().removeObserver(lifecycleObserver); //怕有多次註冊，所以先反註冊
            this.activity.getLifecycle().addObserver(lifecycleObserver); //添加生命週期監聽
            Timber.d("bindingActivity stop");
        }
    }

    /**
     * Only asks for permissions. The scan queued by startScanBleDevice still waits for a drain
     * from checkBleEnabled or from the enable-request result.
     */
    public void checkBlePermission() {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity != null) {
                        Timber.d("checkPermissionLocation");
                        String[] permissions = null;
                        // Below Android 12, scanning is gated by location permissions. From
                        // Android 12 on it is gated by BLUETOOTH_SCAN and BLUETOOTH_CONNECT
                        // instead.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                            permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
                        } else {
                            permissions = new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
                        }
                        // The request code lets the activity's permission handling recognise this
                        // request.
                        activity.checkPermission(permissions, Parameter.PERMISSION_REQUEST_MY_BLE_MANAGER_LOCATION);
                    }
                }
            });
        }
    }

    /**
     * If the adapter is already on, this drains the queue at once. Otherwise it asks the user
     * (Android 10 and up) or enables the adapter itself on a background thread. On Android 12 and
     * up without BLUETOOTH_CONNECT it does nothing at all.
     */
    public void checkBleEnabled() {
        final MainActivity activity = this.activity;
        if (activity != null && (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ActivityCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED)) {
            Timber.d("checkBleEnabled");
            // A service that is not bound yet counts as disabled, so calling this before
            // onServiceConnected takes the enable path.
            if (bleService == null || bleService.bluetoothAdapter == null || !bleService.bluetoothAdapter.isEnabled()) {
                // On Android 10 and up the system enable dialog is shown. Its result reaches the
                // callback registered in registerBleEnableActivityResultLauncher, and that
                // callback performs the drain.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                            ActivityResultLauncher<Intent> launcher = getBleEnableActivityResultLauncher();
                            // If no fragment has registered a launcher, or it was cleared, no
                            // dialog appears and queued runnables stay pending.
                            if (launcher != null) {
                                launcher.launch(intent);
                            }
                        }
                    };
                    // Ensures the launch happens on the main thread: it runs inline when already
                    // there and is posted otherwise.
                    if (Looper.getMainLooper() == Looper.myLooper()) {
                        runnable.run();
                    } else {
                        activity.runOnUiThread(runnable);
                    }
                } else {
                    if (enabledBluetoothThread != null) {
                        return;
                    }
                    enabledBluetoothThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            Timber.d("enabledBluetoothThread run");
                            MainActivity activity = MyBleManager.this.activity;
                            // Checked again because the thread runs later than checkBleEnabled,
                            // and the permission or activity may have changed in between.
                            if (activity == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED)) {
                                return;
                            }
                            if (activity != null) {
                                activity.showLoadDialog();
                            }
                            // Without a service the thread only shows and then cancels the load
                            // dialog.
                            if (bleService != null && bleService.bluetoothAdapter != null) {
                                if (!bleService.bluetoothAdapter.isEnabled()) {
                                    bleService.bluetoothAdapter.enable();
                                }
                                // Polls every 500 ms until the adapter reports enabled, for at
                                // most 10 s. Queued runnables are drained only once it is on; an
                                // adapter that stays off leaves them queued for a later drain.
                                for (int i = 0; i < 20; i++) {
                                    if (bleService.bluetoothAdapter.isEnabled()) {
                                        break;
                                    }

                                    Timber.d("enabledBluetoothThread -> bluetoothAdapter.isEnabled()=" + bleService.bluetoothAdapter.isEnabled());
                                    try {
                                        Thread.sleep(500);
                                    } catch (Exception e) {
                                        Timber.e(e);
                                    }
                                }

                                Timber.d("enabledBluetoothThread -> bleEnabledRunnableArrayList");
                                // Drains only if the adapter actually came on within the polling
                                // window.
                                if (bleService.bluetoothAdapter.isEnabled()) {
                                    synchronized (bleEnabledRunnableArrayList) {
                                        if (bleEnabledRunnableArrayList.size() > 0) {
                                            for (Runnable r : bleEnabledRunnableArrayList) {
                                                if (handlerWork != null) {
                                                    handlerWork.post(r);
                                                }
                                            }
                                        }
                                        // Cleared inside the same lock, so a runnable added during
                                        // the drain cannot be lost between posting and clearing.
                                        bleEnabledRunnableArrayList.clear();
                                    }
                                }
                            }

                            if (activity != null) {
                                activity.cancelLoadDialog();
                            }
                            // Reset whether or not the adapter came on, so the next
                            // checkBleEnabled call can start a new attempt.
                            enabledBluetoothThread = null;
                            Timber.d("enabledBluetoothThread stop");
                        }
                    }, "enabledBluetoothThread");
                    enabledBluetoothThread.start();
                }
            } else {
                // Adapter already enabled: every queued runnable is posted to the worker in
                // insertion order.
                synchronized (bleEnabledRunnableArrayList) {
                    if (bleEnabledRunnableArrayList.size() > 0) {
                        for (Runnable r : bleEnabledRunnableArrayList) {
                            if (handlerWork != null) {
                                handlerWork.post(r);
                            }
                        }
                    }
                    bleEnabledRunnableArrayList.clear();
                }
                Timber.d("checkBleEnabled -> BleEnabled");
            }
        }
    }

    /**
     * Returns null below Android 10, before any fragment has registered, or after
     * clearBleEnableActivityResultLaunche.
     */
    public synchronized ActivityResultLauncher<Intent> getBleEnableActivityResultLauncher() {
        synchronized (this) {
            return bleEnableActivityResultLauncher;
        }
    }

    /**
     * After this, checkBleEnabled on Android 10 and up launches nothing until a fragment registers
     * again.
     */
    public synchronized void clearBleEnableActivityResultLaunche() {
        synchronized (this) {
            bleEnableActivityResultLauncher = null;
        }
    }

    /**
     * androidx requires registerForActivityResult to be called before the fragment is started, so
     * call this early in the fragment's setup. A later registration replaces the earlier launcher.
     */
    public synchronized void registerBleEnableActivityResultLauncher(Fragment fragment) {
        synchronized (this) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) { //android 10以前的用另一個方式，改由監聽藍芽是否開啟來回應
                return;
            }

            bleEnableActivityResultLauncher = fragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // The queue is drained only if the user accepted and the fragment is still
                    // visible. A refusal or a hidden fragment leaves the runnables queued for a
                    // later drain.
                    if (result.getResultCode() == Activity.RESULT_OK && fragment.isVisible()) {
                        synchronized (bleEnabledRunnableArrayList) {
                            if (bleEnabledRunnableArrayList.size() > 0) {
                                for (Runnable r : bleEnabledRunnableArrayList) {
                                    if (handlerWork != null) {
                                        handlerWork.post(r);
                                    }
                                }
                            }
                            bleEnabledRunnableArrayList.clear();
                        }
                    }
                }
            });
        }
    }

    /**
     * Duplicates are kept. Calling startScanBleDevice twice before a drain therefore posts two
     * scan-start runnables.
     */
    public synchronized void addBleEnabledRunnable(Runnable runnable) {
        synchronized (bleEnabledRunnableArrayList) {
            boolean b = bleEnabledRunnableArrayList.add(runnable);
            Timber.d("addBleEnabledRunnable=" + b);
        }
    }

    public synchronized void clearBleDeviceArrayList() {
        synchronized (bleDeviceArrayList) {
            bleDeviceArrayList.clear();
        }
    }

    /**
     * An out-of-range position, such as 3 in a three-item list, is caught and yields null, so
     * callers must handle null.
     */
    public synchronized BleDeviceInfoData getBleDeviceFromArrayList(final int pos) {
        synchronized (bleDeviceArrayList) {
            BleDeviceInfoData data = null;
            try {
                data = bleDeviceArrayList.get(pos);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return data;
        }
    }

    /**
     * Runs its steps in order: set the GATT UUID from customer info, rebuild the list, refresh the
     * view, queue the scan-start runnable, then check permissions. The scan itself starts only
     * when a later drain posts the queued runnable.
     */
    public synchronized void startScanBleDevice() {
        if (bleService == null) {
            return;
        }
        Timber.d("startScanBleDevice");

        if (activity != null) {
            CustomerInfo customerInfo = Global.getCustomerInfo(activity);
            if (customerInfo != null && customerInfo.getSys_response_data() != null && customerInfo.getSys_response_data().getDevice_tq_uuid() != null) {
                try {
                    // A malformed UUID string makes UUID.fromString throw. The exception is logged
                    // and the service keeps whatever UUID it had before.
                    bleService.setGattUuid(UUID.fromString(customerInfo.getSys_response_data().getDevice_tq_uuid()));
                } catch (Exception e) {
                    Timber.e(e);
                }
            }
        }

        // The list is emptied and the connected device, if any, is re-added first, so it stays
        // visible at the top while new results arrive.
        clearBleDeviceArrayList();
        final BluetoothDevice device = getConnectedBluetoothDevice();
        if (isConnected() && device != null) {
            synchronized (bleDeviceArrayList) {
                // Returning here also skips the refresh, the queueing and the permission check for
                // this call.
                if (activity == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED)) {
                    return;
                }
                BleDeviceInfoData deviceInfoData = new BleDeviceInfoData(device.getName(), device.getAddress());
                bleDeviceArrayList.add(deviceInfoData);
            }
        }
        // false selects the adapter's notifyAllItem path rather than notifyDataSetChanged.
        notifyItemAllRecyclerViewBleDevice(false);
        addBleEnabledRunnable(bleService.getStartScanBleDeviceRunnable(scanCallback));

        checkBlePermission();
    }

    /**
     * Posted to the same worker handler that runs the scan-start runnables. Because a Handler runs
     * posts in order, a stop posted after a start runs after it. Without a handler, nothing is
     * stopped.
     */
    public synchronized void stopScanBleDevice() {
        if (bleService == null) {
            return;
        }
        Timber.d("stopScanBleDevice");
        if (handlerWork != null) {
            handlerWork.post(bleService.getStopScanBleDeviceRunnable(scanCallback));
        }
    }

    public synchronized boolean isScanning() {
        if (bleService != null) {
            return bleService.isScanning();
        }
        return false;
    }

    /**
     * Filters each scan result. The device must have a non-null name and address, and the name
     * must contain "BLE" and be exactly 18 characters. For example, "BLE" followed by 15 more
     * characters passes, while a 5-character name is rejected. Passing devices are then matched on
     * their advertised service UUID and merged into the list.
     */
    private synchronized void deviceDiscovered(final ScanResult scanResult) {
        if (activity == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (scanResult.getDevice().getName() == null) {
            return;
        }
        if (scanResult.getDevice().getAddress() == null) {
            return;
        }
        final String prefix = "BLE";
        if (!scanResult.getDevice().getName().contains(prefix)) {
            return;
        }
        final int nameLength = 18;
        if (scanResult.getDevice().getName().length() != nameLength) {
            return;
        }
        Timber.d("deviceDiscovered scanResult=" + scanResult);

        // Only filter by service UUID when the advertisement carries service UUIDs
        if (scanResult.getScanRecord() != null && scanResult.getScanRecord().getServiceUuids() != null) {
            CustomerInfo customerInfo = Global.getCustomerInfo(activity);
            if (customerInfo == null || customerInfo.getSys_response_data() == null || customerInfo.getSys_response_data().getDevice_sv_uuid() == null || customerInfo.getSys_response_data().getDevice_sv_uuid().length() != 4) {
                return;
            }
            UUID serviceUUID = null;
            try {
                serviceUUID = BleUuid.createUuid(customerInfo.getSys_response_data().getDevice_sv_uuid());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (serviceUUID != null) {
                boolean isFound = false;
                for (ParcelUuid serviceUuid : scanResult.getScanRecord().getServiceUuids()) {
                    Timber.d("deviceDiscovered ServiceUuid=" + serviceUuid);
                    if (serviceUuid != null && serviceUuid.getUuid() != null && serviceUUID.equals(serviceUuid.getUuid())) {
                        isFound = true;
                        break;
                    }
                }
                if (!isFound) {
                    return;
                }
            }
        }

        Timber.d("deviceDiscovered scanResult=" + scanResult);

        // Devices are de-duplicated by address. A new address appends an entry and triggers a full
        // data-set refresh. A known address only replaces the stored ScanResult, which carries the
        // latest RSSI and record, and triggers the lighter refresh.
        synchronized (bleDeviceArrayList) {
            int index = -1;
            for (int i = 0; i < bleDeviceArrayList.size(); i++) {
                if (bleDeviceArrayList.get(i).matches(scanResult.getDevice().getAddress())) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                BleDeviceInfoData deviceInfoData = new BleDeviceInfoData(scanResult.getDevice().getName(), scanResult.getDevice().getAddress());
                deviceInfoData.setScanResult(scanResult);
                bleDeviceArrayList.add(deviceInfoData);
                notifyItemAllRecyclerViewBleDevice(true);
            } else {
                bleDeviceArrayList.get(index).setScanResult(scanResult);
                notifyItemAllRecyclerViewBleDevice(false);
            }
        }
    }

    /**
     * The setup runs through View.post, which executes on the UI thread, after attachment if the
     * view is not yet attached. Passing null detaches the manager from the old view without
     * touching it.
     */
    public synchronized void setRecyclerViewBleDevice(final RecyclerView recyclerViewBleDevice) {
        synchronized (this) {
            this.recyclerViewBleDevice = recyclerViewBleDevice;
            if (this.recyclerViewBleDevice != null && activity != null) {
                RecyclerView v = this.recyclerViewBleDevice;
                v.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The field is read again because another call may have replaced or
                            // cleared it before this posted runnable ran.
                            if (MyBleManager.this.recyclerViewBleDevice == null) {
                                return;
                            }
                            if (MyBleManager.this.recyclerViewBleDevice.getContext() != null) {
                                // If laying out children throws, for instance because the list
                                // changed between a notify and the layout pass, the exception is
                                // caught and another refresh is requested instead of crashing.
                                MyBleManager.this.recyclerViewBleDevice.setLayoutManager(new LinearLayoutManager(activity) {
                                    @Override
                                    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                                        try {
                                            super.onLayoutChildren(recycler, state);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            notifyItemAllRecyclerViewBleDevice(false);
                                        }
                                    }
                                });
                            }

                            // The adapter receives the shared list itself, not a copy made here.
                            BluetoothItemAdapter itemAdapter = new BluetoothItemAdapter(bleDeviceArrayList, activity);
                            MyBleManager.this.recyclerViewBleDevice.setAdapter(itemAdapter);
                        } catch (Exception e) {
                            Timber.e(e);
                        }
                    }
                });
            }
        }
    }

    /**
     * Requests made while the activity is not started are dropped, not replayed. Each accepted
     * request is posted to the view's UI queue. isAdd true uses notifyDataSetChanged, and false
     * uses the adapter's notifyAllItem.
     */
    public void notifyItemAllRecyclerViewBleDevice(final boolean isAdd) {
        if (!isOnStart) {
            return;
        }
        if (recyclerViewBleDevice != null) {
            recyclerViewBleDevice.post(new Runnable() {
                @Override
                public void run() {
                    if (recyclerViewBleDevice != null) {
                        recyclerViewBleDevice.setItemAnimator(null); //因為notifyDataSetChanged()會有marquee的view閃爍問題，所以要暫時取消動畫;
                        if (recyclerViewBleDevice.getLayoutManager() instanceof LinearLayoutManager) {
                            synchronized (recyclerViewBleDevice.getLayoutManager()) {
                                if (recyclerViewBleDevice.getAdapter() instanceof BluetoothItemAdapter) {
                                    BluetoothItemAdapter adapter = (BluetoothItemAdapter) recyclerViewBleDevice.getAdapter();
                                    if (isAdd) {
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        adapter.notifyAllItem();
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * A stored ScanResult is preferred because it already holds a BluetoothDevice. Otherwise the
     * saved address is used. Cancelling the timer first means a manual connect overrides any
     * pending automatic reconnect.
     */
    public synchronized void connect(final BleDeviceInfoData deviceInfoData) {
        synchronized (this) {
            disconnectedToConnect.cancel();
            synchronized (this) {
                if (bleService != null) {
                    if (deviceInfoData.getScanResult() != null) {
                        connect(deviceInfoData.getScanResult().getDevice());
                    } else {
                        connect(deviceInfoData.getAddress());
                    }
                }
            }
        }
    }

    /**
     * If connected to a different address, this records the target and disconnects.
     * onBleDisconnected then restarts the 2 s timer, whose onFinish connects to the recorded
     * device. Example: connected to A, connect("B") sets B, disconnects, and about 2000 ms after
     * the disconnect event connects to B. Otherwise it shows the load dialog and connects
     * directly.
     */
    public synchronized void connect(final String macAdd) {
        synchronized (this) {
            disconnectedToConnect.cancel();
            synchronized (this) {
                if (bleService != null) {
                    BluetoothDevice bluetoothDevice = getConnectedBluetoothDevice();
                    if (isConnected() && bluetoothDevice != null && !bluetoothDevice.getAddress().equals(macAdd)) {
                        if (bleService.bluetoothAdapter != null) {
                            // BluetoothAdapter.getRemoteDevice throws IllegalArgumentException for
                            // a malformed address.
                            setReConnectBluetoothDevice(bleService.bluetoothAdapter.getRemoteDevice(macAdd));
                        }
                        disconnect();
                    } else {
                        if (activity != null) {
                            activity.showLoadDialog();
                        }
                        bleService.connect(macAdd, connectInvalidRequestCallback, connectFailCallback);
                    }
                }
            }
        }
    }

    /**
     * Same switching rule as the String overload, but the device object is used directly for both
     * the reconnect target and the connect call.
     */
    public synchronized void connect(BluetoothDevice device) {
        synchronized (this) {
            disconnectedToConnect.cancel();
            synchronized (this) {
                if (bleService != null) {
                    BluetoothDevice bluetoothDevice = getConnectedBluetoothDevice();
                    if (isConnected() && bluetoothDevice != null && !bluetoothDevice.getAddress().equals(device.getAddress())) {
                        setReConnectBluetoothDevice(device);
                        disconnect();
                    } else {
                        if (activity != null) {
                            activity.showLoadDialog();
                        }
                        bleService.connect(device, connectInvalidRequestCallback, connectFailCallback);
                    }
                }
            }
        }
    }

    public synchronized void disconnect() {
        synchronized (this) {
            synchronized (this) {
                if (bleService != null) {
                    bleService.disconnect();
                }
            }
        }
    }

    public synchronized boolean isConnected() {
        synchronized (this) {
            synchronized (this) {
                if (bleService == null) {
                    return false;
                }
                return bleService.isConnected();
            }
        }
    }

    public synchronized BluetoothDevice getConnectedBluetoothDevice() {
        synchronized (this) {
            synchronized (this) {
                if (bleService == null) {
                    return null;
                }
                return bleService.getConnectedBluetoothDevice();
            }
        }
    }

    public synchronized void readConnectedBluetoothDeviceRssi(final RssiCallback callback) {
        synchronized (this) {
            synchronized (this) {
                if (bleService != null) {
                    bleService.readConnectedBluetoothDeviceRssi(callback);
                }
            }
        }
    }

    /**
     * -1 means no service is bound. onBleDisconnected compares the value against 3 and 10.
     */
    public synchronized int getDisconnectedReason() {
        synchronized (this) {
            synchronized (this) {
                if (bleService == null) {
                    return -1;
                }
                return bleService.getDisconnectedReason();
            }
        }
    }

    /**
     * Null until a battery packet arrives after the latest connect or disconnect event.
     */
    public synchronized BatteryData getNowBatteryData() {
        synchronized (this) {
            synchronized (this) {
                return nowBatteryData;
            }
        }
    }

    /**
     * Returns null without a bound service. Otherwise it returns the value the service reports.
     */
    public synchronized BleProductCataData.SysResponseDataBean getTorqueCategoryType() {
        synchronized (this) {
            synchronized (this) {
                if (bleService == null) {
                    return null;
                }
                return bleService.getTorqueCategoryType();
            }
        }
    }

    /**
     * Without a bound service the command is dropped and none of the callbacks are called.
     */
    public synchronized void sendCmd(final Data data, final DataSentCallback dataSentCallback, FailCallback failCallback, SuccessCallback successCallback) {
        synchronized (this) {
            synchronized (this) {
                if (bleService != null) {
                    bleService.sendCmd(data, dataSentCallback, failCallback, successCallback);
                }
            }
        }
    }

    /**
     * Null until a torque packet arrives after the latest connect or disconnect event.
     */
    public synchronized TorqueData getNowTorqueData() {
        synchronized (this) {
            synchronized (this) {
                return nowTorqueData;
            }
        }
    }

    /**
     * Holds only the last setting packet that carried an alarm value.
     */
    public synchronized TorqueSettingData getNowTorqueSettingData() {
        synchronized (this) {
            synchronized (this) {
                return nowTorqueSettingData;
            }
        }
    }

    /**
     * Drives the manager from the bound activity's lifecycle. Every callback locks the manager
     * instance, so lifecycle steps cannot interleave with the synchronized public methods.
     */
    private final DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onCreate(@NonNull LifecycleOwner owner) {
            synchronized (MyBleManager.this) {
                Timber.d("lifecycleObserver -> onCreate called");
                // Runs the teardown first so that a re-created activity does not leave an earlier
                // receiver registration, worker thread or service running.
                onDestroy(owner);

                if (activity != null) {
                    activity.bindService(new Intent(activity, BleService.class), serviceConnection, Context.BIND_AUTO_CREATE); //連結service
                    BleBroadcastReceiver.registerReceiver(activity, bleBroadcastReceiver, TAG);
                }

                // Recreated here because the teardown just above cleared any previous thread.
                if (handlerThreadWork == null) {
                    handlerThreadWork = new HandlerThread(TAG + HandlerThread.class.getSimpleName());
                    handlerThreadWork.start();
                    handlerWork = new Handler(handlerThreadWork.getLooper());
                }
            }
        }

        @Override
        public void onStart(@NonNull LifecycleOwner owner) {
            synchronized (MyBleManager.this) {
                Timber.d("lifecycleObserver -> onStart called");
                // From here on, list refreshes reach the RecyclerView.
                isOnStart = true;
            }
        }

        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            synchronized (MyBleManager.this) {
                Timber.d("lifecycleObserver -> onResume called");
            }
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            synchronized (MyBleManager.this) {
                Timber.d("lifecycleObserver -> onPause called");
            }
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            synchronized (MyBleManager.this) {
                Timber.d("lifecycleObserver -> onStop called");
                isOnStart = false;
                // Leaving the foreground stops any scan. The stop still needs the worker handler,
                // which remains alive until onDestroy.
                stopScanBleDevice();
            }
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            synchronized (MyBleManager.this) {
                Timber.d("lifecycleObserver -> onDestroy called");
                if (activity != null) {
                    BleBroadcastReceiver.unregisterReceiver(activity, bleBroadcastReceiver);
                    bleBroadcastReceiver.stopWorkThread();
                }

                if (bleService != null) {
                    bleService.stopSelf();
                }

                // Pending runnables are removed before the thread quits, so queued scan starts or
                // stops are discarded.
                if (handlerWork != null) {
                    handlerWork.removeCallbacksAndMessages(null);
                    handlerWork = null;
                }
                if (handlerThreadWork != null) {
                    handlerThreadWork.quit();
                    handlerThreadWork = null;
                }
            }
        }
    };

    /**
     * Pushes the product catalog from Global into the service. Nothing happens if there is no
     * activity, no catalog or no service. onServiceConnected calls this as soon as the service is
     * available.
     */
    public void setProductInfo() {
        BleProductCataData bleProductCataData = null;
        if (activity != null) {
            bleProductCataData = Global.getProductCatalog(activity);
        }
        if (bleProductCataData == null) {
            return;
        }
        if (bleService != null) {
            bleService.setProductCataData(bleProductCataData);
        }
    }

    /**
     * The connection callbacks take the manager lock, so bleService changes cannot interleave with
     * the synchronized methods that read it.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            synchronized (MyBleManager.this) {
                Timber.d("serviceConnection -> onServiceConnected componentName=" + componentName);
                // The cast only works for the in-process LocalBinder returned by this app's own
                // BleService.
                final BleService.LocalBinder binder = (BleService.LocalBinder) service;
                bleService = binder.getService();
                setProductInfo();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            synchronized (MyBleManager.this) {
                Timber.d("serviceConnection -> onServiceDisconnected componentName=" + componentName);
                bleService = null;
            }
        }
    };

    /**
     * Receives connection, data and scan events and updates cached state under the manager lock.
     */
    private final BleBroadcastReceiver bleBroadcastReceiver = new BleBroadcastReceiver() {
        @Override
        public void onBleConnected() {
            synchronized (MyBleManager.this) {
                // Cleared so that packets from an earlier connection are not reported for the new
                // one. The timer is cancelled because the link is already up.
                nowBatteryData = null;
                nowTorqueData = null;
                nowTorqueSettingData = null;
                disconnectedToConnect.cancel();
                activity.cancelLoadDialog();
                notifyItemAllRecyclerViewBleDevice(false);
            }
        }

        @Override
        public void onBleDisconnected() {
            synchronized (MyBleManager.this) {
                nowBatteryData = null;
                nowTorqueData = null;
                nowTorqueSettingData = null;
                activity.cancelLoadDialog();
                notifyItemAllRecyclerViewBleDevice(false);
                Timber.d("getDisconnectedReason=" + getDisconnectedReason());
                // Only these two reason values clear the global work state and show the hint
                // dialog. Every other reason just refreshes the list.
                if (getDisconnectedReason() == 3 || getDisconnectedReason() == 10) {
                    final MainActivity mainActivity = activity;
                    if (mainActivity != null) {
                        mainActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mainActivity != null) {
                                    Global.workItemData = null;
                                    Global.mBleTorqueCategoryType = null;
                                    Global.mBleErrorValue = -1;
                                    mainActivity.showCustomOneBtnDialog(mainActivity.getString(R.string.hint11), mainActivity.getString(R.string.confirm), null);
                                }
                            }
                        });
                    }
                }
                // Restarted on every disconnect. When it finishes, it reconnects only if a target
                // was recorded by a device switch.
                disconnectedToConnect.cancel();
                disconnectedToConnect.start();
            }
        }

        @Override
        public void onBleReceiveData(final BleBaseData data) {
            synchronized (MyBleManager.this) {
                // The last packet of each type wins. A setting packet without an alarm value is
                // ignored, and the previous one is kept.
                if (data instanceof BatteryData) {
                    nowBatteryData = (BatteryData) data;
                } else if (data instanceof TorqueData) {
                    nowTorqueData = (TorqueData) data;
                } else if (data instanceof TorqueSettingData) {
                    TorqueSettingData d = (TorqueSettingData) data;
                    if (d.getAlmValue() != null) {
                        nowTorqueSettingData = d;
                    }
                }
            }
        }

        @Override
        public void onBleScanStatusChange() {

        }

        @Override
        public void onBleServicesDiscovered() {

        }
    };

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(final int callbackType, final ScanResult result) {
            // Every result goes through the filtering in deviceDiscovered, which runs under the
            // manager lock.
            deviceDiscovered(result);
        }

        @Override
        public void onScanFailed(final int errorCode) {
            Timber.d("scanCallback -> onScanFailed errorCode=" + errorCode);
            //可能的錯誤碼
            //SCAN_FAILED_ALREADY_STARTED	    1	启动时失败，具有相同设置的扫描已在运行。
            //SCAN_FAILED_APPLICATION_REGISTRATION_FAILED	2	此错误码表示无法扫描应用程序，因为无法启动或注册扫描。
            //SCAN_FAILED_FEATURE_UNSUPPORTED	4	硬件不支持。
            //SCAN_FAILED_INTERNAL_ERROR	3	内部错误。
            //SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES	5	由于资源用尽而无法启动扫描。
            //SCAN_FAILED_SCANNING_TOO_FREQUENTLY	6	应用程序无法在短时间内多次开始扫描，这可能导致用户体验低下。
            stopScanBleDevice();
            // The service is read only after the stop has been posted. If the service is gone, the
            // toast is still shown.
            final BluetoothAdapter bluetoothAdapter = bleService != null ? bleService.bluetoothAdapter : null;
            if (bluetoothAdapter != null) {
                //停止扫描
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(bleService, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                if (bluetoothAdapter.isDiscovering()) {
                    bluetoothAdapter.cancelDiscovery();
                }
            }
            final MainActivity mainActivity = activity;
            if (mainActivity != null) {
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mainActivity != null) {
                            Toast.makeText(mainActivity, mainActivity.getString(R.string.ble_scan_failed) + " " + errorCode, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }
    };

    /**
     * Handled the same way as a failed request: the dialog is closed, the global category and
     * error value are reset, and the same hint is shown.
     */
    private final InvalidRequestCallback connectInvalidRequestCallback = new InvalidRequestCallback() {
        @Override
        public void onInvalidRequest() {
            Timber.d("connectInvalidRequestCallback -> onInvalidRequest");
            final MainActivity mainActivity = activity;
            if (mainActivity != null) {
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mainActivity != null) {
                            mainActivity.cancelLoadDialog();
                            Global.mBleTorqueCategoryType = null;
                            Global.mBleErrorValue = -1;
                            activity.showCustomOneBtnDialog(activity.getString(R.string.hint12), activity.getString(R.string.confirm), null);
                        }
                    }
                });
            }
        }
    };

    /**
     * Receives the device and a status code, logs them, and resets the same global values as an
     * invalid request before showing the hint.
     */
    private final FailCallback connectFailCallback = new FailCallback() {
        @Override
        public void onRequestFailed(BluetoothDevice device, int status) {
            Timber.d("connectFailCallback -> onRequestFailed device=" + device + " status=" + status);
            final MainActivity mainActivity = activity;
            if (mainActivity != null) {
                mainActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mainActivity != null) {
                            mainActivity.cancelLoadDialog();
                            Global.mBleTorqueCategoryType = null;
                            Global.mBleErrorValue = -1;
                            activity.showCustomOneBtnDialog(activity.getString(R.string.hint12), activity.getString(R.string.confirm), null);
                        }
                    }
                });
            }
        }
    };

    /**
     * Target recorded when connect had to drop a different device first. It is read and cleared by
     * the timer's onFinish.
     */
    private BluetoothDevice reConnectBluetoothDevice = null;

    public BluetoothDevice getReConnectBluetoothDevice() {
        return reConnectBluetoothDevice;
    }

    public void setReConnectBluetoothDevice(BluetoothDevice reConnectBluetoothDevice) {
        this.reConnectBluetoothDevice = reConnectBluetoothDevice;
    }

    /**
     * A one-shot 2000 ms delay. Ticks every 100 ms do nothing; only onFinish matters.
     */
    private final CountDownTimer disconnectedToConnect = new CountDownTimer(2000, 100) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // If a connection already exists when the timer ends, nothing happens and the recorded
            // target stays set.
            if (reConnectBluetoothDevice != null && !isConnected()) {
                Timber.d("disconnectedToConnect -> onFinish");
                connect(reConnectBluetoothDevice);
                reConnectBluetoothDevice = null;
            }
        }
    };

}
