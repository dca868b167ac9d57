package com.garlalix.torque.fragment.mainChildFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garlalix.torque.R;
import com.garlalix.torque.TestSupport;
import com.garlalix.torque.activity.MainActivity;
import com.garlalix.torque.customView.CustomEdtDialogView;
import com.garlalix.torque.customView.base.BaseRelativeLayout;
import com.garlalix.torque.databinding.FragmentHistoryRecordBinding;
import com.garlalix.torque.fragment.dashBoard.ChoiceWorkItemFragment;
import com.garlalix.torque.room.table.HistoryTable;
import com.garlalix.torque.room.table.WorkItemTable;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import stubs.AppHost;
import stubs.wrench.WrenchStandIn;

/** J17 browse history (tab 2) and J21 delete runs from it with the password. */
@RunWith(RobolectricTestRunner.class)
public class HistoryRecordFragmentTest {

    @Test
    public void listsOneRowPerRunNewestFirstAndSelectsAll() throws Exception {
        WrenchStandIn wrench = AppHost.wrench();
        MainActivity activity = AppHost.launch();
        // The track item gets its own unit and a work time of 3; the batch item below closes after
        // 2 pulls.
        WorkItemTable track = TestSupport.workItem(activity, "1", "4", "50.0", "5");
        track.setUnit(activity.getString(R.string.unit3));
        track.setWorkTime("3");
        activity.appDatabase.workItemDao().insert(track);
        WorkItemTable batch = TestSupport.workItem(activity, "1", "2", "50.0", "5");
        batch.setAmount(2);
        activity.appDatabase.workItemDao().insert(batch);
        TestSupport.connectWrench(activity);
        TestSupport.chooseWorkItem(activity, 0);
        // 60 N·m × 0.7376 ≈ 44.25, which is shown as 44.3 ft·lb.
        TestSupport.recordTrack(activity, wrench, 20, 45, 60, 30); // peak 60 N·m = 44.3 ft·lb
        switchWorkItem(activity, 1);
        // Pulls of 52 and 50 fill the batch of two, so they make a single run whose row shows the
        // later value, 50.0.
        TestSupport.recordPulls(activity, wrench, 52, 50); // one batch of two

        FragmentHistoryRecordBinding history = open(activity);
        // The batch is the newer run and shows its newest record; the track run shows its largest
        // reading in its own unit, without a tolerance.
        assertEquals(List.of(
                time(activity, "50.0") + " M8 flange Value Error 50.0 N·m 5 % Batch BLE-TORQUE-0001T5A",
                time(activity, "60.0") + " M8 flange Value 44.3 ft·lb Track BLE-TORQUE-0001T5A"),
                TestSupport.rows(activity, history.RCV));

        // string13 is the label while not every row is ticked. Tapping it ticks every row and
        // switches the label to string14; tapping again clears them all.
        assertEquals(activity.getString(R.string.string13), history.txtAll.getText().toString());
        history.txtAll.performClick();
        assertEquals(activity.getString(R.string.string14), history.txtAll.getText().toString());
        assertEquals(List.of(true, true), ticks(activity, history.RCV));
        history.txtAll.performClick();
        assertEquals(activity.getString(R.string.string13), history.txtAll.getText().toString());
        assertEquals(List.of(false, false), ticks(activity, history.RCV));
        // Ticking every row by hand also flips the label.
        TestSupport.row(activity, history.RCV, 0).findViewById(R.id.checkbox).performClick();
        assertEquals(activity.getString(R.string.string13), history.txtAll.getText().toString());
        // With one of two rows ticked the label stays string13; it changes only when every row is
        // ticked.
        assertEquals(List.of(true, false), ticks(activity, history.RCV));
        TestSupport.row(activity, history.RCV, 1).findViewById(R.id.checkbox).performClick();
        assertEquals(activity.getString(R.string.string14), history.txtAll.getText().toString());
    }

    @Test
    public void longPressDeletesTheRunOnlyWithTheRightPassword() throws Exception {
        MainActivity activity = recordTwoRuns();
        FragmentHistoryRecordBinding history = open(activity);

        // Rows are newest first, so row 1 is the 50.0 run, recorded first.
        TestSupport.row(activity, history.RCV, 1).findViewById(R.id.CL).performLongClick();
        BaseRelativeLayout dialog = activity.changeViewManager.getNowView();
        assertTrue(dialog instanceof CustomEdtDialogView);
        // An empty entry returns hint8 and the lower-case entry returns error8. The dialog stays
        // up and nothing is deleted, so the check is case-sensitive.
        assertEquals(activity.getString(R.string.hint8), TestSupport.enterPassword(dialog, ""));
        assertEquals(activity.getString(R.string.error8), TestSupport.enterPassword(dialog, "torquetools"));
        assertSame(dialog, activity.changeViewManager.getNowView());
        assertEquals(2, activity.appDatabase.historyDao().getAll().size());

        // The right password returns no message, closes the dialog and leaves only the 48.0 run.
        assertNull(TestSupport.enterPassword(dialog, "TORQUETOOLS"));
        assertNull(activity.changeViewManager.getNowView());
        assertEquals(List.of("48.0"), values(activity, history.RCV));
        assertEquals("48.0", activity.appDatabase.historyDao().getAll().get(0).getDetectValue());
        assertEquals(1, activity.appDatabase.historyDao().getAll().size());
    }

    @Test
    public void deleteRemovesTheTickedRunsWithThePassword() throws Exception {
        MainActivity activity = recordTwoRuns();
        FragmentHistoryRecordBinding history = open(activity);

        // With no row ticked, delete opens no dialog.
        history.txtDelete.performClick(); // nothing ticked: nothing to ask
        assertNull(activity.changeViewManager.getNowView());

        // Row 0 is the newest run, 48.0, so 50.0 is the run that remains.
        TestSupport.row(activity, history.RCV, 0).findViewById(R.id.checkbox).performClick();
        history.txtDelete.performClick();
        BaseRelativeLayout dialog = activity.changeViewManager.getNowView();
        assertEquals(activity.getString(R.string.error8), TestSupport.enterPassword(dialog, "wrong"));
        assertEquals(2, activity.appDatabase.historyDao().getAll().size());
        assertNull(TestSupport.enterPassword(dialog, "TORQUETOOLS"));
        assertNull(activity.changeViewManager.getNowView());
        assertEquals(List.of("50.0"), values(activity, history.RCV));
        assertEquals(1, activity.appDatabase.historyDao().getAll().size());
    }

    /** A BATCH item of one pull per batch, pulled twice: two runs, 50.0 then 48.0. */
    private static MainActivity recordTwoRuns() throws Exception {
        WrenchStandIn wrench = AppHost.wrench();
        MainActivity activity = AppHost.launch();
        activity.appDatabase.workItemDao().insert(TestSupport.workItem(activity, "1", "2", "50.0", "5"));
        TestSupport.connectWrench(activity);
        TestSupport.chooseWorkItem(activity, 0);
        // Each value is a separate run because the batch holds one pull.
        TestSupport.recordPulls(activity, wrench, 50, 48);
        return activity;
    }

    /** Dashboard work icon, switch_work, then row {@code row} of the chooser. */
    private static void switchWorkItem(MainActivity activity, int row) {
        activity.findViewById(R.id.imgSettingWork).performClick();
        // Entry 1 of the work menu switches work; waiting for the chooser page keeps the pick from
        // happening before the page shows.
        TestSupport.pick(activity, 1);
        AppHost.passUntil(activity, () -> activity.changeFragmentManager.getNowFragment() instanceof ChoiceWorkItemFragment);
        TestSupport.chooseWorkItem(activity, row);
    }

    /** The History tab (tab 2). */
    private static FragmentHistoryRecordBinding open(MainActivity activity) {
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(2).select();
        // The tab's content appears later, so the test waits for its txtAll and takes the binding
        // from that view.
        AppHost.passUntil(activity, () -> activity.findViewById(R.id.txtAll) != null);
        return DataBindingUtil.findBinding(activity.findViewById(R.id.txtAll));
    }

    /** Date and time as a row shows them, of the record whose N·m value starts so. */
    private static String time(MainActivity activity, String value) {
        for (HistoryTable record : activity.appDatabase.historyDao().getAll()) {
            if (record.getDetectValue().startsWith(value)) {
                // The stored timestamp is parsed as ISO local date-time text and reformatted with
                // slashes in the date and a space before the time. The first record whose value
                // starts with the given text is used.
                return LocalDateTime.parse(record.getTimeStamp()).format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss"));
            }
        }
        // With no matching record, the test fails and names the value.
        throw new AssertionError("no record of " + value);
    }

    private static List<Boolean> ticks(MainActivity activity, RecyclerView list) {
        // TestSupport.rows is called first and its result dropped, before each row's checkbox is
        // read by position.
        TestSupport.rows(activity, list);
        List<Boolean> ticks = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The loop runs over the adapter's item count and reads each row's checkbox.
            ticks.add(((CheckBox) TestSupport.row(activity, list, i).findViewById(R.id.checkbox)).isChecked());
        }
        return ticks;
    }

    private static List<String> values(MainActivity activity, RecyclerView list) {
        TestSupport.rows(activity, list);
        List<String> values = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Reads each row's txtCheckValue through TestSupport.shownText.
            values.add(TestSupport.shownText(TestSupport.row(activity, list, i).findViewById(R.id.txtCheckValue)));
        }
        return values;
    }
}
