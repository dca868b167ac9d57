package com.garlalix.torque.fragment.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.garlalix.torque.Global;
import com.garlalix.torque.TestSupport;
import com.garlalix.torque.activity.MainActivity;
import com.garlalix.torque.databinding.FragmentDashboardBinding;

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
        activity.appDatabase.workItemDao().insert(TestSupport.workItem(activity, "1", "1", "50.0", "5"));

        TestSupport.connectWrench(activity);
        // After a good connect, the category names the catalogue entry, and the error value is 0
        // instead of the failed connect's -1.
        assertEquals("TQ-200", Global.mBleTorqueCategoryType.getCat_name());
        assertEquals(0, Global.mBleErrorValue);

        FragmentDashboardBinding dashboard = TestSupport.chooseWorkItem(activity, 0);
        wrench.pull(25f);
        AppHost.passUntil(activity, () -> dashboard.txtValue.getText().toString().equals("25.0"));
    }

    @Test
    public void aNotificationCarryingTwoFramesGivesBoth() throws Exception {
        WrenchStandIn wrench = AppHost.wrench();
        MainActivity activity = AppHost.launch();
        // The manager is driven directly here rather than through the UI helpers, so the connect
        // permission is granted on the application first.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        activity.myBleManager.startScanBleDevice(); // takes the characteristic UUID from the customer info
        activity.myBleManager.connect("C0:FF:EE:00:00:01"); // the stand-in's address
        AppHost.passUntil(activity, wrench::isConnected);
        // The test waits for the wrench's setting data before sending, so the later frames are not
        // the first thing the link receives.
        AppHost.passUntil(activity, () -> activity.myBleManager.getNowTorqueSettingData() != null);

        // The two frames are joined by a newline in a single notification, and the asserts below
        // expect a battery of 90 and a torque of 25.0 from them.
        wrench.send("FBA090%\n412+0250");
        AppHost.passUntil(activity, () -> activity.myBleManager.getNowTorqueData() != null);
        assertEquals(90, activity.myBleManager.getNowBatteryData().getBatteryValue().intValue());
        assertEquals(25.0f, activity.myBleManager.getNowTorqueData().getTorqueValue(), 0f);
    }
}
