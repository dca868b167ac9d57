package com.garlalix.torque.fragment.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.databinding.DataBindingUtil;

import com.garlalix.torque.Global;
import com.garlalix.torque.R;
import com.garlalix.torque.activity.MainActivity;
import com.garlalix.torque.databinding.FragmentChoiceWorkItemBinding;
import com.garlalix.torque.databinding.FragmentDashboardBinding;
import com.garlalix.torque.databinding.FragmentSensorListBinding;
import com.garlalix.torque.fragment.dashBoard.ChoiceWorkItemFragment;
import com.garlalix.torque.room.table.WorkItemTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.AppHost;
import stubs.wrench.WrenchStandIn;

@RunWith(RobolectricTestRunner.class)
public class WrenchConnectTest {

    @Test
    public void connectingTheScannedWrenchLandsOnTheChooserAndAPullShowsOnTheDashboard() throws Exception {
        WrenchStandIn wrench = AppHost.wrench();
        MainActivity activity = AppHost.launch();
        activity.appDatabase.workItemDao().insert(peakItem(activity));

        activity.findViewById(R.id.imgBluetooth).performClick();
        FragmentSensorListBinding list = DataBindingUtil.getBinding(activity.changeFragmentManager.getNowFragment().requireView());
        AppHost.passUntil(activity, () -> list.RCV.getChildCount() == 1);
        list.RCV.getChildAt(0).performClick();
        list.connect.performClick();
        AppHost.passUntil(activity, () -> activity.changeFragmentManager.getNowFragment() instanceof ChoiceWorkItemFragment);
        assertEquals("TQ-200", Global.mBleTorqueCategoryType.getCat_name());
        assertEquals(0, Global.mBleErrorValue);

        FragmentChoiceWorkItemBinding chooser = DataBindingUtil.getBinding(activity.changeFragmentManager.getNowFragment().requireView());
        AppHost.passUntil(activity, () -> chooser.RCV.getChildCount() == 1);
        chooser.RCV.getChildAt(0).findViewById(R.id.checkbox).performClick();
        chooser.button.performClick();
        AppHost.passUntil(activity, () -> activity.findViewById(R.id.imgBluetooth) != null);

        FragmentDashboardBinding dashboard = DataBindingUtil.findBinding(activity.findViewById(R.id.imgBluetooth));
        wrench.pull(25f);
        AppHost.passUntil(activity, () -> dashboard.txtValue.getText().toString().equals("25.0"));
    }

    @Test
    public void aNotificationCarryingTwoFramesGivesBoth() throws Exception {
        WrenchStandIn wrench = AppHost.wrench();
        MainActivity activity = AppHost.launch();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        activity.myBleManager.startScanBleDevice(); // takes the characteristic UUID from the customer info
        activity.myBleManager.connect("C0:FF:EE:00:00:01"); // the stand-in's address
        AppHost.passUntil(activity, wrench::isConnected);
        AppHost.passUntil(activity, () -> activity.myBleManager.getNowTorqueSettingData() != null);

        wrench.send("FBA090%\n412+0250");
        AppHost.passUntil(activity, () -> activity.myBleManager.getNowTorqueData() != null);
        assertEquals(90, activity.myBleManager.getNowBatteryData().getBatteryValue().intValue());
        assertEquals(25.0f, activity.myBleManager.getNowTorqueData().getTorqueValue(), 0f);
    }

    /** A PEAK item (mode "1", for a non-sync wrench) of the T5 category: 50.0 N·m, 5 %. */
    private static WorkItemTable peakItem(MainActivity activity) {
        WorkItemTable item = new WorkItemTable();
        item.setWorkName("M8 flange");
        item.setMode("1");
        item.setWorkMode("1");
        item.setTorqueCategoryType("TQ-200");
        item.setUnit(activity.getString(R.string.unit1));
        item.setDefaultValue("50.0");
        item.setErrorValue("5");
        item.setAmount(1);
        item.setWorkTime("0");
        item.setRecordTime("3");
        item.setShockEnable(false);
        return item;
    }
}
