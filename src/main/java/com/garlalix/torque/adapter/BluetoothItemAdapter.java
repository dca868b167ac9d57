/*
 * Lists scanned BLE devices in a RecyclerView, each row with a single-choice checkbox, a display
 * name, a signal-strength icon and a connected label. The device list is shared with the adapter's
 * creator and is read under its own lock when counting. A name stored in the settings table for
 * the device address replaces the advertised name. Signal strength comes from
 * connectedBluetoothDeviceRssi for the device the BLE manager is connected to, and from a recent
 * scan result for the others.
 */
package com.garlalix.torque.adapter;

import android.bluetooth.BluetoothDevice;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garlalix.torque.R;
import com.garlalix.torque.activity.MainActivity;
import com.garlalix.torque.data.BleDeviceInfoData;
import com.garlalix.torque.databinding.AdapterBluetoothItemBinding;
import com.garlalix.torque.manager.MyBleManager;
import com.garlalix.torque.room.table.Settings;
import com.garlalix.torque.tools.UiTool;

import java.util.ArrayList;
import java.util.List;

public class BluetoothItemAdapter extends RecyclerView.Adapter<BluetoothItemAdapter.ViewHolder> {
    private final String TAG = "BluetoothItemAdapter";
    private final ArrayList<BleDeviceInfoData> bleDeviceArrayList;
    /**
     * Adapter position of the selected row, or -1 when none is selected; tapping the selected row
     * clears it.
     */
    private int nowCheckPosition = -1;
    private MainActivity mainActivity;

    /**
     * Raw RSSI of the connected device, set from outside; it is only read at the next bind, so the
     * rows must be notified before a new value shows.
     */
    private int connectedBluetoothDeviceRssi = 0;

    public BluetoothItemAdapter(final ArrayList<BleDeviceInfoData> bleDeviceArrayList, MainActivity mainActivity) {
        this.bleDeviceArrayList = bleDeviceArrayList;
        this.mainActivity = mainActivity;
    }

    /**
     * Notifies each position in turn, so every row rebinds and the checkbox of the previous
     * selection is cleared.
     */
    public void notifyAllItem() {
        for (int i = 0, len = getItemCount(); i < len; i++)
            notifyItemChanged(i);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterBluetoothItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_bluetooth_item, parent, false);
        // Text sizes are scaled once per holder, when it is created, through UiTool.getZoom.
        binding.name.setTextSize(UiTool.getZoom(binding.getRoot().getContext(), binding.name.getTextSize()));
        binding.connect.setTextSize(UiTool.getZoom(binding.getRoot().getContext(), binding.connect.getTextSize()));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setViews(position);
    }

    @Override
    public int getItemCount() {
        synchronized (bleDeviceArrayList) {
            return bleDeviceArrayList.size();
        }
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView never reuses a
     * holder made for one position at another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public int getNowCheckPosition() {
        return nowCheckPosition;
    }

    public void setConnectedBluetoothDeviceRssi(int connectedBluetoothDeviceRssi) {
        this.connectedBluetoothDeviceRssi = connectedBluetoothDeviceRssi;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final AdapterBluetoothItemBinding binding;

        public ViewHolder(AdapterBluetoothItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void setViews(int pos) {
            // A default image, a blank name and a hidden label are set first, so each bind starts
            // from a known state before the real values are applied.
            if (pos < 0) return;
            binding.checkbox.setChecked(pos == nowCheckPosition);
            binding.imgRssi.setImageResource(R.drawable.bluetooth_icon_link_1);
            binding.name.setText("");
            binding.connect.setVisibility(View.INVISIBLE);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // pos is captured at bind time; the toggle compares it with the current
                    // selection.
                    if (nowCheckPosition == pos) nowCheckPosition = -1;
                    else nowCheckPosition = pos;
                    notifyAllItem();
                }
            });

            BleDeviceInfoData bleDeviceInfoData = bleDeviceArrayList.get(pos);
            BluetoothDevice myBluetoothDevice = MyBleManager.getInstance().getConnectedBluetoothDevice();

            String name = bleDeviceInfoData.getName();

            // A settings row keyed by the device address holds a user-set name, and the first such
            // row takes the place of the advertised name.
            List<Settings> settings = mainActivity.appDatabase.settingsDao().getSettings(bleDeviceInfoData.getAddress());
            if (settings.size() > 0)
                name = settings.get(0).getValue();
            binding.name.setText(name);
            // Both branches map dBm to a positive scale by adding 108 and taking the absolute
            // value. Scan timestamps are nanoseconds on the elapsedRealtime clock, so dividing by
            // 1,000,000 gives milliseconds that can be compared with
            // SystemClock.elapsedRealtime().
            int rssi;
            if (MyBleManager.getInstance().isConnected() && myBluetoothDevice != null && myBluetoothDevice.getAddress().equals(bleDeviceInfoData.getAddress())) {
                //現在連線中的裝置抓到的訊號強度會改為螺絲來的
                rssi = Math.abs(connectedBluetoothDeviceRssi + 108);
                Log.d(TAG, "rssi=" + rssi);
            } else {
                //掃描結果超過十秒就不採用其訊號強度
                if (bleDeviceInfoData.getScanResult() != null && SystemClock.elapsedRealtime() - bleDeviceInfoData.getScanResult().getTimestampNanos() / 1000000L < 10000)
                    rssi = Math.abs(bleDeviceInfoData.getScanResult().getRssi() + 108);
                else rssi = 0;
            }
            // Scaled value to level: up to 10 is 1, 11 to 28 is 2, 29 to 45 is 3, 46 to 65 is 4,
            // and above 65 is 5. For example, -70 dBm gives 38 and level 3, and a stale or missing
            // scan gives 0 and level 1. A reading below -108 also comes out positive: -120 gives
            // 12, which is level 2.
            int rssiLevel;
            if (rssi <= 10)
                rssiLevel = 1;
            else if (rssi <= 28)
                rssiLevel = 2;
            else if (rssi <= 45)
                rssiLevel = 3;
            else if (rssi <= 65)
                rssiLevel = 4;
            else
                rssiLevel = 5;
            switch (rssiLevel) {
                case 1:
                    binding.imgRssi.setImageResource(R.drawable.bluetooth_icon_link_1);
                    break;
                case 2:
                    binding.imgRssi.setImageResource(R.drawable.bluetooth_icon_link_2);
                    break;
                case 3:
                    binding.imgRssi.setImageResource(R.drawable.bluetooth_icon_link_3);
                    break;
                case 4:
                    binding.imgRssi.setImageResource(R.drawable.bluetooth_icon_link_4);
                    break;
                case 5:
                    binding.imgRssi.setImageResource(R.drawable.bluetooth_icon_link_5);
                    break;
            }

            // Uses the same connected-device test as above; the connect label marks the row of the
            // current connection.
            if (MyBleManager.getInstance().isConnected() && myBluetoothDevice != null && myBluetoothDevice.getAddress().equals(bleDeviceInfoData.getAddress())) {
                // When nothing is selected, showing the connected device selects its row.
                if (nowCheckPosition == -1) nowCheckPosition = pos;
                binding.connect.setVisibility(View.VISIBLE);
            } else {
                binding.connect.setVisibility(View.INVISIBLE);
            }
        }
    }
}
