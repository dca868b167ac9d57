/*
 * Lets the user set a display name for the connected BLE device, stored in the Settings table with
 * the device address as key. initViews fills the text field with the stored name for that address,
 * or with the name the device reports when nothing is stored. The save button updates the first
 * stored row for the address or inserts a new one, then goes back. A blank entry goes back without
 * saving.
 */
package com.garlalix.torque.fragment.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.garlalix.torque.R;
import com.garlalix.torque.databinding.FragmentEditBluetoothNameBinding;
import com.garlalix.torque.fragment.base.BaseFragment;
import com.garlalix.torque.room.table.Settings;
import com.garlalix.torque.tools.UiTool;

import java.util.List;

public class EditBluetoothNameFragment extends BaseFragment {
    FragmentEditBluetoothNameBinding binding;
    /**
     * Set from the connected device in initViews; without a connection both keep their current
     * values, and the address then serves as the lookup and save key.
     */
    String blueToothName = "";
    String blueToothAddress = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_bluetooth_name, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        binding.back.setOnClickListener(this);
        binding.button.setOnClickListener(this);

        // SRC_ATOP keeps the shape of the field's background and paints it in white.
        binding.edtName.getBackground().setColorFilter(ContextCompat.getColor(activity, R.color.white), PorterDuff.Mode.SRC_ATOP);

        if (isFirstCreate) {
            setView();
        }

        BluetoothDevice device = activity.myBleManager.getConnectedBluetoothDevice();
        if (activity.myBleManager.isConnected() && device != null) {
            blueToothAddress = device.getAddress();
            blueToothName = device.getName();
        }

        // A stored name takes priority over the device's own name, and only the first matching row
        // is read.
        List<Settings> list = activity.appDatabase.settingsDao().getSettings(blueToothAddress);

        if (list.size() > 0) {
            blueToothName = list.get(0).getValue();
        }
        binding.edtName.setText(blueToothName);
    }

    private void setView() {
        // Each size is read back from its view and passed through UiTool.getZoom; this runs only
        // on first creation.
        binding.textView.setTextSize(UiTool.getZoom(activity, binding.textView.getTextSize()));
        binding.button.setTextSize(UiTool.getZoom(activity, binding.button.getTextSize()));
        binding.edtName.setTextSize(UiTool.getZoom(activity, binding.edtName.getTextSize()));

        if (UiTool.isPad(activity)) {
            binding.back.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();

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
            case R.id.button: {
                // Blank input after trim counts as cancel and leaves any stored name unchanged.
                if (binding.edtName.getText().toString().trim().isEmpty()) {
                    //取消回主畫面
                    activity.onBackPressed();
                    return;
                }

                Settings data = new Settings();
                data.setKeyer(blueToothAddress);
                data.setValue(binding.edtName.getText().toString().trim());

                // The address is looked up again so that an existing row is updated in place
                // rather than a second row added for the same key.
                List<Settings> list = activity.appDatabase.settingsDao().getSettings(blueToothAddress);
                if (list.size() > 0) {
                    list.get(0).setValue(binding.edtName.getText().toString().trim());
                    activity.appDatabase.settingsDao().update(list.get(0));
                } else {
                    activity.appDatabase.settingsDao().insert(data);
                }


                activity.onBackPressed();
                break;
            }
        }
    }
}
