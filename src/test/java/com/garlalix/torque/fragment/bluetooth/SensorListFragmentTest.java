/*
 * Robolectric tests of the wrench list page. They cover which advertised devices it lists and
 * their signal icons, and connecting with no row chosen or to a wrench that has gone. They also
 * cover switching to a second wrench, losing and reconnecting one, and renaming a connected
 * wrench. Each test places WrenchStandIn devices in range, launches through AppHost, opens the
 * list from the dashboard's Bluetooth icon and drives clicks. It then waits with AppHost.passUntil
 * or idleFor before asserting. The helpers read the list binding from changeFragmentManager's
 * current fragment and find rows by the name they show.
 */
package com.garlalix.torque.fragment.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garlalix.torque.Global;
import com.garlalix.torque.R;
import com.garlalix.torque.TestSupport;
import com.garlalix.torque.activity.MainActivity;
import com.garlalix.torque.databinding.AdapterBluetoothItemBinding;
import com.garlalix.torque.databinding.FragmentDashboardBinding;
import com.garlalix.torque.databinding.FragmentEditBluetoothNameBinding;
import com.garlalix.torque.databinding.FragmentSensorListBinding;
import com.garlalix.torque.fragment.dashBoard.ChoiceWorkItemFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.AppHost;
import stubs.wrench.WrenchStandIn;

/** The wrench list: scan (J2), a failed connect (J3), switching and losing the wrench (J4), the alias (J5). */
@RunWith(RobolectricTestRunner.class)
public class SensorListFragmentTest {

    @Test
    public void theScanListsTheWrenchesByNameWithTheirSignalAndNoOtherDevices() throws Exception {
        new WrenchStandIn().rssi(-40).inRange();
        // No service list in the advertisement: taken on its name alone.
        new WrenchStandIn().name("BLE-TORQUE-0002T5A").address("C0:FF:EE:00:00:02").advertiseService(false).rssi(-80).inRange();
        new WrenchStandIn().name("BLE-TORQUE-03T5A").address("C0:FF:EE:00:00:03").inRange(); // not 18 characters
        new WrenchStandIn().name("XYZ-TORQUE-0004T5A").address("C0:FF:EE:00:00:04").inRange(); // no "BLE"
        MainActivity activity = AppHost.launch();

        FragmentSensorListBinding list = openList(activity);
        // The test first waits for the two valid rows, then idles a further 500 ms and counts
        // again, so a late third row from a rejected device would fail the test.
        AppHost.passUntil(activity, () -> list.RCV.getChildCount() == 2);
        AppHost.idleFor(activity, 500);
        assertEquals(2, list.RCV.getChildCount());
        // The strongest signal, -40, gets the five-bar icon, and -80 gets the two-bar one.
        assertEquals(R.drawable.bluetooth_icon_link_5, rssiIcon(row(list, "BLE-TORQUE-0001T5A")));
        assertEquals(R.drawable.bluetooth_icon_link_2, rssiIcon(row(list, "BLE-TORQUE-0002T5A")));
    }

    @Test
    public void connectDoesNothingWithoutARowAndAWrenchGoneBeforeTheConnectGivesHint12() throws Exception {
        WrenchStandIn wrench = AppHost.wrench();
        MainActivity activity = AppHost.launch();
        FragmentSensorListBinding list = openList(activity);
        AppHost.passUntil(activity, () -> list.RCV.getChildCount() > 0);

        // With no row chosen, connect has nothing to act on, and a second later the wrench is
        // still not linked.
        list.connect.performClick();
        AppHost.idleFor(activity, 1000);
        assertFalse(wrench.isConnected());

        // The wrench leaves after it was listed, so its row can still be chosen but nothing
        // answers the connect.
        wrench.outOfRange();
        list.RCV.getChildAt(0).performClick();
        list.connect.performClick();
        // Nobody answers: the library gives up after the connect timeout (5 s).
        AppHost.passUntil(activity, () -> TestSupport.dialogShows(activity.getString(R.string.hint12)));
        assertFalse(wrench.isConnected());
        // A failed connect leaves no category, an error value of -1, and the app still on the list
        // page.
        assertNull(Global.mBleTorqueCategoryType);
        assertEquals(-1, Global.mBleErrorValue);
        assertTrue(activity.changeFragmentManager.getNowFragment() instanceof SensorListFragment);
    }

    @Test
    public void switchingConnectsTheOtherWrenchAndLosingItClearsTheWorkWithHint11() throws Exception {
        WrenchStandIn first = AppHost.wrench();
        MainActivity activity = AppHost.launch();
        // A single work item is stored so that the chooser has a row 0 to pick after each connect.
        activity.appDatabase.workItemDao().insert(TestSupport.workItem(activity, "1", "1", "50.0", "5"));
        TestSupport.connectWrench(activity);
        TestSupport.chooseWorkItem(activity, 0);
        // The second wrench has its own name and address, so its row can be told apart from the
        // first one's.
        WrenchStandIn second = new WrenchStandIn().name("BLE-TORQUE-0002T5A").address("C0:FF:EE:00:00:02").inRange();

        FragmentSensorListBinding list = openList(activity);
        AppHost.passUntil(activity, () -> row(list, "BLE-TORQUE-0002T5A") != null);
        row(list, "BLE-TORQUE-0002T5A").performClick();
        list.connect.performClick();
        // The first link is dropped, and two seconds later the second wrench is connected.
        AppHost.passUntil(activity, () -> activity.changeFragmentManager.getNowFragment() instanceof ChoiceWorkItemFragment);
        assertTrue(second.isConnected());
        assertFalse(first.isConnected());
        // Dropping the first link as part of a switch is not treated as a lost wrench.
        assertFalse(TestSupport.dialogShows(activity.getString(R.string.hint11)));

        // The item is chosen again for the new wrench, which returns the dashboard binding used
        // for the readings.
        FragmentDashboardBinding dashboard = TestSupport.chooseWorkItem(activity, 0);
        second.pull(25f);
        // A pull is seen on the dashboard before the loss, so the later reset to 0.0 is a real
        // change.
        AppHost.passUntil(activity, () -> dashboard.txtValue.getText().toString().equals("25.0"));
        second.outOfRange();
        AppHost.passUntil(activity, () -> TestSupport.dialogShows(activity.getString(R.string.hint11)));
        // Losing the connected wrench clears both the active work item and the category, and then
        // the dashboard value returns to 0.0.
        assertNull(Global.workItemData);
        assertNull(Global.mBleTorqueCategoryType);
        AppHost.passUntil(activity, () -> dashboard.txtValue.getText().toString().equals("0.0"));
    }

    @Test
    public void aWrenchLostAndConnectedAgainFromTheListOpensTheChooser() throws Exception {
        WrenchStandIn wrench = AppHost.wrench();
        MainActivity activity = AppHost.launch();
        activity.appDatabase.workItemDao().insert(TestSupport.workItem(activity, "1", "1", "50.0", "5"));
        TestSupport.connectWrench(activity);
        TestSupport.chooseWorkItem(activity, 0);
        FragmentSensorListBinding list = openList(activity);
        wrench.send("400%0500"); // its setting frame, as when it is set on the wrench itself
        // This gives the app time to handle the setting frame before the wrench goes.
        AppHost.idleFor(activity, 300);

        wrench.outOfRange();
        AppHost.passUntil(activity, () -> TestSupport.dialogShows(activity.getString(R.string.hint11)));
        // The dialog's button dismisses the hint11 dialog, leaving the list page open.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn).performClick();
        wrench.inRange();
        // The test waits until the manager holds a device again at index 0.
        AppHost.passUntil(activity, () -> activity.myBleManager.getBleDeviceFromArrayList(0) != null); // the scan found it again
        // Its row is still ticked from when it was connected.
        assertTrue(((AdapterBluetoothItemBinding) DataBindingUtil.getBinding(row(list, "BLE-TORQUE-0001T5A"))).checkbox.isChecked());
        // No row is clicked here: the connect relies on the tick kept from the earlier link.
        list.connect.performClick();
        AppHost.passUntil(activity, () -> activity.changeFragmentManager.getNowFragment() instanceof ChoiceWorkItemFragment);
        // The category is read again from the reconnected wrench.
        assertEquals("TQ-200", Global.mBleTorqueCategoryType.getCat_name());
    }

    @Test
    public void renamingNeedsAConnectionAndTheSavedAliasShowsInTheList() throws Exception {
        AppHost.wrench();
        MainActivity activity = AppHost.launch();
        activity.appDatabase.workItemDao().insert(TestSupport.workItem(activity, "1", "1", "50.0", "5"));
        FragmentSensorListBinding list = openList(activity);
        // Without a connected wrench, edit shows only the hint10 message and does not open the
        // rename page.
        list.edit.performClick();
        assertEquals(activity.getString(R.string.hint10), TestSupport.dialogMessage());
        // Back returns to the dashboard, and the idle lets the page change finish before the
        // connect.
        list.back.performClick();
        AppHost.idleFor(activity, 300);

        TestSupport.connectWrench(activity);
        TestSupport.chooseWorkItem(activity, 0);
        // A blank name leaves the page without saving.
        rename(activity, openList(activity), "  ");
        // The settings are looked up by the wrench's address, and an empty list means the blank
        // name stored nothing.
        assertTrue(activity.appDatabase.settingsDao().getSettings("C0:FF:EE:00:00:01").isEmpty());

        // The blank rename left the app on the list page, so the current binding is read instead
        // of opening the list again.
        FragmentSensorListBinding renamed = rename(activity, list(activity), "Bench wrench");
        AppHost.passUntil(activity, () -> row(renamed, "Bench wrench") != null);
        // The alias is kept as the first setting value stored under the wrench's address.
        assertEquals("Bench wrench", activity.appDatabase.settingsDao().getSettings("C0:FF:EE:00:00:01").get(0).getValue());
    }

    /** Dashboard Bluetooth icon: the wrench list. */
    private static FragmentSensorListBinding openList(MainActivity activity) {
        // Waits 600 ms so that the last page change has finished before the icon is clicked.
        AppHost.idleFor(activity, 600); // the last page change has finished
        activity.findViewById(R.id.imgBluetooth).performClick();
        AppHost.idleFor(activity, 600);
        return list(activity);
    }

    private static FragmentSensorListBinding list(MainActivity activity) {
        // The cast to the list binding holds only while the current fragment is the wrench list.
        return DataBindingUtil.getBinding(activity.changeFragmentManager.getNowFragment().requireView());
    }

    /** The list's edit button, then the name typed and saved: back on the list. */
    private static FragmentSensorListBinding rename(MainActivity activity, FragmentSensorListBinding list, String name) {
        list.edit.performClick();
        AppHost.idleFor(activity, 300);
        // The current fragment is now the rename page, so its binding gives the name field and
        // save button.
        FragmentEditBluetoothNameBinding page = DataBindingUtil.getBinding(activity.changeFragmentManager.getNowFragment().requireView());
        page.edtName.setText(name);
        page.button.performClick();
        // Waits until saving has returned to the list, so the binding returned belongs to the list
        // page.
        AppHost.passUntil(activity, () -> activity.changeFragmentManager.getNowFragment() instanceof SensorListFragment);
        return list(activity);
    }

    /** The row showing this name, or null. */
    private static View row(FragmentSensorListBinding list, String name) {
        // Only rows the RecyclerView has attached as children are checked, so a row scrolled out
        // of view is not found.
        for (int i = 0; i < list.RCV.getChildCount(); i++) {
            AdapterBluetoothItemBinding item = DataBindingUtil.getBinding(list.RCV.getChildAt(i));
            if (item.name.getText().toString().equals(name)) return list.RCV.getChildAt(i);
        }
        return null;
    }

    private static int rssiIcon(View row) {
        AdapterBluetoothItemBinding item = DataBindingUtil.getBinding(row);
        // The Robolectric shadow reports the resource the drawable was created from, so the icon
        // is compared by resource id.
        return shadowOf(item.imgRssi.getDrawable()).getCreatedFromResId();
    }
}
