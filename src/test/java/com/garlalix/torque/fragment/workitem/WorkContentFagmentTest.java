package com.garlalix.torque.fragment.workitem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.garlalix.torque.R;
import com.garlalix.torque.TestSupport;
import com.garlalix.torque.activity.MainActivity;
import com.garlalix.torque.room.table.WorkItemTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import stubs.AppHost;

/** One work item's page: viewing it (J11), and its edit and delete buttons (J15, J16). */
@RunWith(RobolectricTestRunner.class)
public class WorkContentFagmentTest {

    @Test
    public void showsABlockItemAndItsCombinationReadOnly() throws Exception {
        // Work mode "3" is shown below as "Block", and the empty target gives no target value line
        // in the page text.
        MainActivity activity = connectedWith(item("Wheel", "3", ""));
        TestSupport.workGroup(activity, 2, 1, "Flange", "50.0", "60.0");
        TestSupport.workGroup(activity, 2, 2, "Cover", "30.0");

        // The expected unit, "Vibration On" and "Record time 4s" come from connectedWith's unit
        // and item()'s shock flag and record time "4".
        WorkContentFagment page = TestSupport.openWorkItem(activity, 1);
        assertEquals("Work name Wheel Work mode Block Work group View Unit N·m Vibration On Record time 4s Work details",
                TestSupport.shownText(page.binding.getRoot()));

        // Opened from a read-only item, the group list hides add entirely (GONE) and only hides
        // each row's edit and delete (INVISIBLE), so rows keep their layout.
        page.binding.CLWorkGroup.performClick();
        SettingWorkCombinationFragment groups = TestSupport.page(activity, SettingWorkCombinationFragment.class);
        assertEquals(activity.getString(R.string.workgroup), groups.binding.textView.getText().toString());
        assertEquals(View.GONE, groups.binding.imgAdd.getVisibility());
        assertEquals(Arrays.asList("Flange", "Cover"), TestSupport.rows(activity, groups.binding.RCV));
        View flange = TestSupport.row(activity, groups.binding.RCV, 0);
        assertEquals(View.INVISIBLE, flange.findViewById(R.id.imgEdit).getVisibility());
        assertEquals(View.INVISIBLE, flange.findViewById(R.id.imgDelete).getVisibility());

        // The steps page lists each torque from the group with item()'s error value "5" as a 5%
        // tolerance.
        flange.findViewById(R.id.CL).performClick();
        WorkCombinationDetailFragment steps = TestSupport.page(activity, WorkCombinationDetailFragment.class);
        assertEquals("Flange", steps.binding.txtTitle.getText().toString());
        assertEquals(View.INVISIBLE, steps.binding.imgAdd.getVisibility());
        assertEquals(Arrays.asList("No. 1 Torque 50.0 N·m Tolerance 5%", "No. 2 Torque 60.0 N·m Tolerance 5%"),
                TestSupport.rows(activity, steps.binding.RCV));
        assertEquals(View.INVISIBLE, TestSupport.row(activity, steps.binding.RCV, 0).findViewById(R.id.imgEdit).getVisibility());
    }

    @Test
    public void deleteAsksFirstThenTheItemLeavesTheList() throws Exception {
        MainActivity activity = connectedWith(item("Spare", "1", "40.0"));
        WorkContentFagment page = TestSupport.openWorkItem(activity, 1);

        // A tap returns the confirmation text; answering false must leave the item, which is why
        // the same prompt appears again.
        assertEquals(activity.getString(R.string.string9), TestSupport.tap(page.binding.delete));
        TestSupport.answer(false);
        assertEquals(activity.getString(R.string.string9), TestSupport.tap(page.binding.delete));
        // After a true answer only the active "M8 flange" row is left in the list.
        TestSupport.answer(true);
        assertEquals(Collections.singletonList("M8 flange Peak Target value 50.0 N·m Tolerance 5 %"),
                TestSupport.rows(activity, TestSupport.workItems(activity).RCV));
    }

    @Test
    public void theActiveItemCanBeNeitherEditedNorDeleted() throws Exception {
        MainActivity activity = connectedWith(item("Spare", "1", "40.0"));
        // Index 0 is the item made active by connectedWith.
        WorkContentFagment page = TestSupport.openWorkItem(activity, 0);

        assertEquals(activity.getString(R.string.error17), TestSupport.tap(page.binding.edit));
        assertEquals(activity.getString(R.string.error16), TestSupport.tap(page.binding.delete));
        // After the refusals the page must still be open once time has passed.
        AppHost.idleFor(activity, 300);
        assertTrue(page.isResumed());
        page.binding.back.performClick();
        // Both items are still listed, so neither refusal removed anything.
        assertEquals(2, TestSupport.rows(activity, TestSupport.workItems(activity).RCV).size());
    }

    /** The app with the PEAK item "M8 flange" active (id 1) and {@code other} stored as id 2. */
    private static MainActivity connectedWith(WorkItemTable other) throws Exception {
        AppHost.wrench();
        MainActivity activity = AppHost.launch();
        activity.appDatabase.workItemDao().insert(TestSupport.workItem(activity, "1", "1", "50.0", "5"));
        // The second item's unit is the string resource unit1, shown as N·m on the pages.
        other.setUnit(activity.getString(R.string.unit1));
        activity.appDatabase.workItemDao().insert(other);
        TestSupport.connectWrench(activity);
        TestSupport.chooseWorkItem(activity, 0);
        return activity;
    }

    /**
     * Every item built here has mode "1", error value "5", record time "4" and vibration on; only
     * name, work mode and target vary.
     */
    private static WorkItemTable item(String name, String workMode, String target) {
        WorkItemTable item = new WorkItemTable();
        item.setWorkName(name);
        item.setMode("1");
        item.setWorkMode(workMode);
        item.setTorqueCategoryType("TQ-200");
        item.setDefaultValue(target);
        item.setErrorValue("5");
        item.setAmount(0);
        item.setWorkTime("");
        item.setRecordTime("4");
        item.setShockEnable(true);
        return item;
    }
}
