package com.garlalix.torque.fragment.mainChildFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.garlalix.torque.R;
import com.garlalix.torque.TestSupport;
import com.garlalix.torque.activity.MainActivity;
import com.garlalix.torque.room.table.WorkItemTable;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import stubs.AppHost;

/** The Work Items tab (J10). */
@RunWith(RobolectricTestRunner.class)
public class WorkItemFragmentTest {

    @Test
    public void withoutAWrenchTheTabSaysConnectFirstAndTheDashboardStays() throws Exception {
        MainActivity activity = AppHost.launch();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);

        tabs.getTabAt(1).select();
        AppHost.idleFor(activity, 200);

        assertEquals(activity.getString(R.string.hint10), TestSupport.dialogMessage());
        // The selection is put back to tab 0, so the switch is refused rather than shown empty.
        assertEquals(0, tabs.getSelectedTabPosition());
        // imgAddWork is null because the Work Items page never attached.
        assertNull(activity.findViewById(R.id.imgAddWork));
        assertNotNull(TestSupport.dashboard(activity));
    }

    @Test
    public void listsTheItemsOfTheConnectedWrenchsKindWithWhatEachModeShows() throws Exception {
        AppHost.wrench(); // non-sync
        MainActivity activity = AppHost.launch();
        // No name is set on this item, yet its row reads "M8 flange", so that name comes from
        // TestSupport.workItem.
        activity.appDatabase.workItemDao().insert(TestSupport.workItem(activity, "1", "1", "50.0", "5"));
        activity.appDatabase.workItemDao().insert(item(activity, "Wheel", "1", "3", ""));
        // These groups pass 2 as their first argument, matching Wheel as the second item inserted,
        // and Wheel's row reports "Work group 2". The group targets do not appear in the list.
        TestSupport.workGroup(activity, 2, 1, "Flange", "50.0");
        TestSupport.workGroup(activity, 2, 2, "Cover", "30.0");
        // Hub is built with tolerance "5" through item, yet its Track row reads Tolerance 0 %.
        activity.appDatabase.workItemDao().insert(item(activity, "Hub", "1", "4", "80.0"));
        activity.appDatabase.workItemDao().insert(item(activity, "Synced", "0", "0", "60.0")); // for sync wrenches only
        TestSupport.connectWrench(activity);
        TestSupport.chooseWorkItem(activity, 0);

        assertEquals(Arrays.asList(
                        "M8 flange Peak Target value 50.0 N·m Tolerance 5 %",
                        "Wheel Block Work group 2",
                        "Hub Track Target value 80.0 N·m Tolerance 0 %"),
                TestSupport.rows(activity, TestSupport.workItems(activity).RCV));
    }

    /**
     * Builds a row through TestSupport.workItem with the tolerance fixed at "5", then sets its
     * name. Mode, work mode and target pass through as strings.
     */
    private static WorkItemTable item(MainActivity activity, String name, String mode, String workMode, String target) {
        WorkItemTable item = TestSupport.workItem(activity, mode, workMode, target, "5");
        item.setWorkName(name);
        return item;
    }
}
