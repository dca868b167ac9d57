/*
 * Lists nearby BLE devices and connects to the one the user picks, working through the activity's
 * myBleManager, which scans, keeps the found devices and is handed the RecyclerView. On each start
 * the page requests customer info from the server and saves it on success; scanning starts once
 * that request ends, whether it succeeded or failed. A once-per-second RSSI read of the connected
 * device also begins on start and ends in onStop. A broadcast receiver, registered in initViews
 * and removed in onDestroyView, tracks connect, disconnect and data events and keeps
 * Global.mBleErrorValue and Global.mBleTorqueCategoryType in step. After a connection started from
 * the connect button, the first settings packet with a difference opens ChoiceWorkItemFragment.
 */
package com.garlalix.torque.fragment.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.valtedor.ble.BleBroadcastReceiver;
import com.valtedor.ble.data.BleBaseData;
import com.valtedor.ble.data.TorqueSettingData;
import com.garlalix.torque.Execute;
import com.garlalix.torque.Global;
import com.garlalix.torque.R;
import com.garlalix.torque.adapter.BluetoothItemAdapter;
import com.garlalix.torque.data.BleDeviceInfoData;
import com.garlalix.torque.data.json.CustomerInfo;
import com.garlalix.torque.databinding.FragmentSensorListBinding;
import com.garlalix.torque.fragment.base.BaseFragment;
import com.garlalix.torque.fragment.dashBoard.ChoiceWorkItemFragment;
import com.garlalix.torque.fragment.mainChildFragment.DashBoardFragment;
import com.garlalix.torque.helper.SharedPreferencesHelper;
import com.garlalix.torque.tools.UiTool;

import java.io.IOException;

import no.nordicsemi.android.ble.callback.RssiCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SensorListFragment extends BaseFragment {
    private final String TAG = SensorListFragment.class.getSimpleName();
    private FragmentSensorListBinding binding;
    /**
     * Last RSSI read for the connected device; reset to 0 on every connect and disconnect.
     */
    private int connectedBluetoothDeviceRssi = 0;
    /**
     * isOnStart gates RSSI polling and adapter updates. isCategoryTypeRead makes the category type
     * be read once per onStart and once per connection.
     */
    private boolean isOnStart = false, isCategoryTypeRead = false;
    /**
     * Set when the user taps connect and cleared once ChoiceWorkItemFragment is opened, so only
     * connections started by the connect button open that page.
     */
    private boolean isClickConnect = false;
    private final BleBroadcastReceiver bleBroadcastReceiver = new BleBroadcastReceiver() {
        @Override
        public void onBleConnected() {
            connectedBluetoothDeviceRssi = 0;

            // Scanning stops once a device is connected and restarts on disconnect.
            activity.myBleManager.stopScanBleDevice();

            // Static flag on DashBoardFragment, set on every connection.
            DashBoardFragment.reConnect = true;
        }

        @Override
        public void onBleDisconnected() {
            connectedBluetoothDeviceRssi = 0;
            // Disconnect clears the shared torque state: the error value goes back to -1 and the
            // category type to null. MainFragment then refuses the Work Items tab, and the next
            // settings packet may record a new type.
            Global.mBleErrorValue = -1;
            Global.mBleTorqueCategoryType = null;
            isCategoryTypeRead = false;

            activity.myBleManager.startScanBleDevice();

            // Closes any loading dialog still shown, such as the one the connect button opened.
            activity.cancelLoadDialog();
        }

        @Override
        public void onBleServicesDiscovered() {

        }

        @Override
        public void onBleReceiveData(BleBaseData baseData) {
            // Every received packet closes the loading dialog, whatever its type.
            activity.cancelLoadDialog();

            if (baseData instanceof TorqueSettingData) {
                TorqueSettingData data = (TorqueSettingData) baseData;
                if (data.getDifference() != null) {
                    Global.mBleErrorValue = data.getDifference();

                    // Only the first setting packet with a difference after each onStart or
                    // disconnect records the category type.
                    if (isCategoryTypeRead == false) {
                        isCategoryTypeRead = true;
                        Global.mBleTorqueCategoryType = activity.myBleManager.getTorqueCategoryType();
                        if (isClickConnect == true) {
                            Log.e("BLE_TRACE", "OPEN ChoiceWorkItemFragment");
                            isClickConnect = false;
                            // Posted to the root view so the page change runs on the UI thread
                            // after this callback returns.
                            binding.getRoot().post(new Runnable() {
                                @Override
                                public void run() {
                                    activity.changeFragmentManager.changePage(new ChoiceWorkItemFragment(ChoiceWorkItemFragment.ViewBack.INVISIBLE));
                                }
                            });
                        }

                    }
                }
            }
        }

        @Override
        public void onBleScanStatusChange() {
            // Keeps the refresh button's spin and its click handling in line with the scanner.
            setReBtnScanning(activity.myBleManager.isScanning());
        }
    };

    private final Runnable readConnectedBluetoothDeviceRssiRunnable = new Runnable() {
        @Override
        public void run() {
            // Requests one read, whose result arrives in rssiCallback. The runnable re-posts
            // itself every 1000 ms only while isOnStart is true, so onStop ends the loop.
            activity.myBleManager.readConnectedBluetoothDeviceRssi(rssiCallback);
            if (isOnStart) {
                binding.getRoot().postDelayed(readConnectedBluetoothDeviceRssiRunnable, 1000);
            }
        }
    };

    private final RssiCallback rssiCallback = new RssiCallback() {
        @Override
        public void onRssiRead(@NonNull BluetoothDevice device, final int rssi) {
            connectedBluetoothDeviceRssi = rssi;

            // Updates are skipped while the page is stopped or while the list has no
            // BluetoothItemAdapter.
            if (isOnStart && binding.RCV.getAdapter() instanceof BluetoothItemAdapter) {
                ((BluetoothItemAdapter) binding.RCV.getAdapter()).setConnectedBluetoothDeviceRssi(connectedBluetoothDeviceRssi);
                activity.myBleManager.notifyItemAllRecyclerViewBleDevice(false);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sensor_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        activity.myBleManager.registerBleEnableActivityResultLauncher(this); //設定this為打開藍芽回調程序

        if (isFirstCreate) {
            setView();
        }

        // Registered on each view creation and unregistered in onDestroyView, so the receiver
        // lives exactly as long as the view.
        BleBroadcastReceiver.registerReceiver(activity, bleBroadcastReceiver, TAG);

        binding.back.setOnClickListener(this);
        binding.edit.setOnClickListener(this);
        // The refresh button's listener is not set here; setReBtnScanning attaches it only while
        // no scan is running.
        binding.connect.setOnClickListener(this);

        setReBtnScanning(activity.myBleManager.isScanning());

        if (binding.RCV != null) {
            // The manager drives this list until onDestroyView hands it null.
            activity.myBleManager.setRecyclerViewBleDevice(binding.RCV);
        }
    }

    private void setView() {
        binding.textView.setTextSize(UiTool.getZoom(activity, binding.textView.getTextSize()));
        binding.connect.setTextSize(UiTool.getZoom(activity, binding.connect.getTextSize()));

        if (UiTool.isPad(activity)) {
            binding.back.setPadding(0, 0, 0, 0);
            binding.edit.setPadding(0, 0, 0, 0);
            binding.refresh.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        isOnStart = true;
        isCategoryTypeRead = false;


        // Shows the loading dialog; scanning starts only when this request finishes.
        getCustomerInfo();

        startReadConnectedRssi();

        activity.myBleManager.notifyItemAllRecyclerViewBleDevice(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        isOnStart = false;

        // Scanning stops when the page leaves the screen, and getCustomerInfo restarts it on the
        // next start.
        activity.myBleManager.stopScanBleDevice();
        stopReadConnectedRssi();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Undoes what initViews registered: the BLE-enable result launcher, the list and the
        // receiver.
        activity.myBleManager.clearBleEnableActivityResultLaunche();
        activity.myBleManager.setRecyclerViewBleDevice(null);

        BleBroadcastReceiver.unregisterReceiver(activity, bleBroadcastReceiver);
    }

    @Override
    public boolean isHaveBottomTabBar() {
        return false;
    }

    @Override
    public boolean isNotAddToBackStack() {
        return false;
    }

    @Override
    public boolean isNotAnimations() {
        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                activity.onBackPressed();
                break;
            case R.id.edit:
                // Renaming needs a connected device, because the name is stored under that
                // device's address.
                if (activity.myBleManager.isConnected() == false) {
                    activity.showCustomOneBtnDialog(activity.getString(R.string.hint10), activity.getString(R.string.confirm), null);
                } else {
                    activity.changeFragmentManager.changePage(new EditBluetoothNameFragment());
                }
                break;
            case R.id.refresh:
                activity.myBleManager.startScanBleDevice();
                break;
            case R.id.connect:
                if (binding.RCV.getAdapter() instanceof BluetoothItemAdapter) {
                    BluetoothItemAdapter adapter = (BluetoothItemAdapter) binding.RCV.getAdapter();

                    // A negative position means no row is checked, so the tap does nothing.
                    if (adapter.getNowCheckPosition() >= 0) {
                        BleDeviceInfoData bleDeviceInfoData = activity.myBleManager.getBleDeviceFromArrayList(adapter.getNowCheckPosition());
                        // A position with no matching device returns before the loading dialog is
                        // shown.
                        if (bleDeviceInfoData == null) {
                            return;
                        }
                        activity.showLoadDialog();
                        activity.myBleManager.connect(bleDeviceInfoData);
                        // Marks the connection as started by the button, so the first settings
                        // packet with a difference opens ChoiceWorkItemFragment.
                        isClickConnect = true;
                    }
                }
                break;
        }
    }

    //Methods

    private void setReBtnScanning(boolean isScanning) {
        // Posted to the root view so the button changes on the UI thread. While scanning, the
        // click listener is removed and the icon spins, so taps cannot start a second scan; when
        // scanning ends, the animation is cleared and the listener restored.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                if (isScanning) {
                    binding.refresh.setOnClickListener(null);
                    Animation ani = AnimationUtils.loadAnimation(binding.getRoot().getContext(), R.anim.anim_round_rotate);
                    ani.setInterpolator(new LinearInterpolator());
                    binding.refresh.startAnimation(ani);

                } else {
                    binding.refresh.clearAnimation();
                    binding.refresh.setOnClickListener(SensorListFragment.this);
                }
            }
        });

    }


    private void getCustomerInfo() {
        activity.showLoadDialog();
        Execute.getCustomerInfo(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                e.printStackTrace();

                // A failed request ends the same way as a finished one: the dialog closes and
                // scanning starts.
                activity.cancelLoadDialog();
                activity.myBleManager.startScanBleDevice();

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String res = response.body().string();
                    Log.d(TAG, "getCustomerInfo -> onResponse data=" + res);
                    final CustomerInfo customerInfo = CustomerInfo.objectFromData(res);

                    // Only a response code of "1" is saved; any other code, or any read or parse
                    // error caught below, leaves the stored info as it was.
                    if (customerInfo.getSys_response_message().getCode().equals("1")) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                SharedPreferencesHelper.saveCustomerInfo(activity, customerInfo);
                            }
                        });
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();

                } finally {

                    // Runs after success, a rejected code or an exception alike, so the dialog
                    // closes and scanning starts once the request ends.
                    activity.cancelLoadDialog();
                    activity.myBleManager.startScanBleDevice();
                }
            }
        });
    }

    private void startReadConnectedRssi() {
        // Removing first keeps a single RSSI loop, even if onStart runs again before onStop.
        stopReadConnectedRssi();
        binding.getRoot().post(readConnectedBluetoothDeviceRssiRunnable);
    }

    private void stopReadConnectedRssi() {
        binding.getRoot().removeCallbacks(readConnectedBluetoothDeviceRssiRunnable);
    }
}
