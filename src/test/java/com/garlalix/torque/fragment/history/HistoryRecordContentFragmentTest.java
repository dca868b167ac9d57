package com.garlalix.torque.fragment.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.garlalix.torque.R;
import com.garlalix.torque.TestSupport;
import com.garlalix.torque.activity.MainActivity;
import com.garlalix.torque.customView.CustomEdtDialogView;
import com.garlalix.torque.customView.CustomTimeDialogView;
import com.garlalix.torque.customView.base.BaseRelativeLayout;
import com.garlalix.torque.databinding.FragmentHistoryRecordBinding;
import com.garlalix.torque.room.table.HistoryTable;
import com.garlalix.torque.room.table.WorkItemTable;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import stubs.AppHost;
import stubs.wrench.WrenchStandIn;

/** J18 a run's records and the time filter, J20 CSV export, J21 deleting one record. */
@RunWith(RobolectricTestRunner.class)
public class HistoryRecordContentFragmentTest {

    @Test
    public void showsTheRunsRecordsAndLimitsThemToAChosenTimeRange() throws Exception {
        MainActivity activity = record("2", 3, 50, 56, 49); // a batch of three; 56 is over 52.5
        HistoryRecordContentFragment page = openRun(activity);
        // The stamps are formatted as times so that they match the time shown in each row.
        List<String> t = stamps(activity, "HH:mm:ss");

        // Rows are numbered from 1, in time order.
        assertEquals(List.of(t.get(0) + " 1 50.0 N·m 5 %", t.get(1) + " 2 56.0 N·m 5 %", t.get(2) + " 3 49.0 N·m 5 %"),
                TestSupport.rows(activity, page.binding.RCV));
        int red = ContextCompat.getColor(activity, R.color.red_ff6e79);
        // Only the 56.0 row, which is outside 47.5 to 52.5, uses the red colour.
        assertEquals(List.of(false, true, false), List.of(valueColor(activity, page, 0) == red, valueColor(activity, page, 1) == red, valueColor(activity, page, 2) == red));
        // The run's name comes from the work item that TestSupport.workItem creates.
        assertEquals("M8 flange", page.binding.txtName.getText().toString());
        assertEquals(t.get(0) + "~" + t.get(2), page.binding.txtTime.getText().toString());
        // The date header is the date of the last record.
        assertEquals(stamps(activity, "yyyy/MM/dd").get(2), page.binding.txtDate.getText().toString());

        page.binding.LLtime.performClick();
        BaseRelativeLayout range = activity.changeViewManager.getNowView();
        assertTrue(range instanceof CustomTimeDialogView);
        // Start index 2 with end index 0 is a reversed range.
        TestSupport.pickTime(activity, range.findViewById(R.id.edtStartTime), 2);
        TestSupport.pickTime(activity, range.findViewById(R.id.edtEndTime), 0);
        assertEquals(activity.getString(R.string.error13), TestSupport.tap(range.findViewById(R.id.btn)));
        // A rejected range leaves the dialog open.
        assertSame(range, activity.changeViewManager.getNowView());

        TestSupport.pickTime(activity, range.findViewById(R.id.edtStartTime), 1);
        TestSupport.pickTime(activity, range.findViewById(R.id.edtEndTime), 2);
        // A null result from tap means no error was shown, and the dialog closes.
        assertNull(TestSupport.tap(range.findViewById(R.id.btn)));
        assertNull(activity.changeViewManager.getNowView());
        // Filtered rows are numbered again from 1.
        assertEquals(List.of(t.get(1) + " 1 56.0 N·m 5 %", t.get(2) + " 2 49.0 N·m 5 %"),
                TestSupport.rows(activity, page.binding.RCV));
        assertEquals(t.get(1) + "~" + t.get(2), page.binding.txtTime.getText().toString());
    }

    @Test
    public void shareWritesTheRunAsCsvAndOffersItToOtherApps() throws Exception {
        // A PEAK item with an amount of 1 and two pulls, 50 and 52.
        MainActivity activity = record("1", 1, 50, 52); // PEAK
        HistoryRecordContentFragment page = openRun(activity);
        List<String> t = stamps(activity, "yyyy/MM/dd HH:mm:ss");

        page.binding.share.performClick();
        AppHost.idleFor(activity, 100);
        // Each record gives one line, and the relative deviation is taken from the preset: (52 −
        // 50) / 50 = 4.0 %. Every line ends with a comma.
        String csv = "Time,Detection Value,Unit,Error Value,Preset Value,Relateive Deviation,\n"
                + t.get(0) + ",50.0,N·m,5%,50.0,0.0%,\n"
                + t.get(1) + ",52.0,N·m,5%,50.0,4.0%,\n";
        // The file is read back as UTF-8, because the unit holds a non-ASCII middle dot.
        assertEquals(csv, new String(Files.readAllBytes(new File(activity.getCacheDir(), "peak.csv").toPath()), StandardCharsets.UTF_8));

        // Share starts a chooser that wraps the send intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The file in the cache directory, as the app's FileProvider names it (res/xml/file_paths.xml).
        assertEquals(Uri.parse("content://com.garlalix.torque.provider/cache/peak.csv"), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void longPressOnARecordDeletesItWithThePassword() throws Exception {
        MainActivity activity = record("1", 1, 50, 52, 49);
        HistoryRecordContentFragment page = openRun(activity);

        // Row 1 holds the 52.0 record.
        TestSupport.row(activity, page.binding.RCV, 1).performLongClick();
        BaseRelativeLayout dialog = activity.changeViewManager.getNowView();
        assertTrue(dialog instanceof CustomEdtDialogView);
        // A wrong password returns error8 and keeps the dialog open.
        assertEquals(activity.getString(R.string.error8), TestSupport.enterPassword(dialog, "wrong"));
        assertSame(dialog, activity.changeViewManager.getNowView());
        // The right password closes the dialog with no error and deletes the record both from the
        // list and from the database.
        assertNull(TestSupport.enterPassword(dialog, "TORQUETOOLS"));
        assertNull(activity.changeViewManager.getNowView());
        assertEquals(List.of("50.0 N·m", "49.0 N·m"), values(activity, page));
        assertEquals(2, activity.appDatabase.historyDao().getAll().size());

        // In a time range the row deleted is the one pressed there; the whole run shows again.
        page.binding.LLtime.performClick();
        BaseRelativeLayout range = activity.changeViewManager.getNowView();
        TestSupport.pickTime(activity, range.findViewById(R.id.edtStartTime), 1);
        // Only the start is moved, to index 1, which leaves just the 49.0 record.
        TestSupport.tap(range.findViewById(R.id.btn));
        assertEquals(List.of("49.0 N·m"), values(activity, page));
        // Row 0 of the filtered list is the 49.0 record, not the run's first record.
        TestSupport.row(activity, page.binding.RCV, 0).performLongClick();
        assertNull(TestSupport.enterPassword(activity.changeViewManager.getNowView(), "TORQUETOOLS"));
        // After the delete, the list shows the whole run again, and only 50.0 is left.
        assertEquals(List.of("50.0 N·m"), values(activity, page));
        assertEquals("50.0", activity.appDatabase.historyDao().getAll().get(0).getDetectValue());
        assertEquals(1, activity.appDatabase.historyDao().getAll().size());
    }

    @Test
    public void withEveryRecordDeletedExportAndTheTimeRangeDoNothing() throws Exception {
        MainActivity activity = record("1", 1, 50);
        HistoryRecordContentFragment page = openRun(activity);
        // The run's only record is deleted, which leaves the adapter empty.
        TestSupport.row(activity, page.binding.RCV, 0).performLongClick();
        assertNull(TestSupport.enterPassword(activity.changeViewManager.getNowView(), "TORQUETOOLS"));
        assertEquals(0, page.binding.RCV.getAdapter().getItemCount());

        // Activities started earlier are cleared, so the null check below sees only what share
        // starts.
        shadowOf(activity).clearNextStartedActivities();
        page.binding.share.performClick();
        AppHost.idleFor(activity, 100);
        // With no records, share starts no chooser.
        assertNull(shadowOf(activity).getNextStartedActivity());
        page.binding.LLtime.performClick();
        // With no records, the range button closes the dialog without an error.
        assertNull(TestSupport.tap(activity.changeViewManager.getNowView().findViewById(R.id.btn)));
        assertNull(activity.changeViewManager.getNowView());
    }

    @Test
    public void blockRowsKeepTheirNumberInTheGroupWhenScrolledBackTo() throws Exception {
        MainActivity activity = AppHost.launch();
        for (int i = 0; i < 12; i++) { // a BLOCK run as the dashboard stores it: two groups of six steps
            HistoryTable row = new HistoryTable();
            row.setWorkID(1);
            row.setWorkName("M8 flange");
            row.setMode("1");
            row.setWorkMode("3");
            row.setUnit(activity.getString(R.string.unit1));
            row.setTorqueCategoryType("TQ-200");
            // The first six rows form group 1, "Head", and the last six form group 2, "Wheel".
            row.setWorkGroupID(i < 6 ? 1 : 2);
            row.setWorkGroupName(i < 6 ? "Head" : "Wheel");
            // Time stamps one second apart fix the records' order.
            row.setTimeStamp(LocalDateTime.of(2024, 5, 2, 10, 0, i + 1).toString());
            row.setDetectValue("50.0");
            row.setDefaultValue("50.0");
            row.setErrorValue("5");
            row.setNormal(true);
            row.setBatchNo(1);
            activity.appDatabase.historyDao().insert(row);
        }
        HistoryRecordContentFragment page = openRun(activity);

        // Reaching row 11 first moves the list to its end. Row 2 is then read after coming back to
        // it, and it keeps number 3 within group 1.
        TestSupport.row(activity, page.binding.RCV, 11);
        assertEquals("3", ((TextView) TestSupport.row(activity, page.binding.RCV, 2).findViewById(R.id.number)).getText().toString());
    }

    /** Pulls these peaks with an item of this work mode (±5 % of 50.0 N·m) active. */
    private static MainActivity record(String workMode, int amount, float... peaks) throws Exception {
        WrenchStandIn wrench = AppHost.wrench();
        MainActivity activity = AppHost.launch();
        // The item is PEAK or another mode as passed, with a preset of 50.0 and 5 %; the amount
        // sets how many pulls make a batch.
        WorkItemTable item = TestSupport.workItem(activity, "1", workMode, "50.0", "5");
        item.setAmount(amount);
        activity.appDatabase.workItemDao().insert(item);
        TestSupport.connectWrench(activity);
        TestSupport.chooseWorkItem(activity, 0);
        TestSupport.recordPulls(activity, wrench, peaks);
        return activity;
    }

    /** The History tab, then its first row (the chart test opens its run this way too). */
    static HistoryRecordContentFragment openRun(MainActivity activity) {
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(2).select();
        // The txtAll view appears once the History tab's page is shown.
        AppHost.passUntil(activity, () -> activity.findViewById(R.id.txtAll) != null);
        // findBinding walks up from txtAll to the history page's binding.
        FragmentHistoryRecordBinding history = DataBindingUtil.findBinding(activity.findViewById(R.id.txtAll));
        TestSupport.rows(activity, history.RCV);
        TestSupport.row(activity, history.RCV, 0).findViewById(R.id.CL).performClick();
        // The test waits for the records page to become the current fragment.
        AppHost.passUntil(activity, () -> activity.changeFragmentManager.getNowFragment() instanceof HistoryRecordContentFragment);
        HistoryRecordContentFragment page = (HistoryRecordContentFragment) activity.changeFragmentManager.getNowFragment();
        TestSupport.rows(activity, page.binding.RCV);
        return page;
    }

    /** The records' time stamps in this pattern, oldest first. */
    private static List<String> stamps(MainActivity activity, String pattern) {
        List<String> stamps = new ArrayList<>();
        for (HistoryTable record : activity.appDatabase.historyDao().getAll()) {
            // Each stored time stamp is parsed as an ISO local date-time and formatted with the
            // given pattern.
            stamps.add(LocalDateTime.parse(record.getTimeStamp()).format(DateTimeFormatter.ofPattern(pattern)));
        }
        return stamps;
    }

    private static int valueColor(MainActivity activity, HistoryRecordContentFragment page, int row) {
        // The colour is read from the value text of the given row.
        return ((TextView) TestSupport.row(activity, page.binding.RCV, row).findViewById(R.id.checkValue)).getCurrentTextColor();
    }

    private static List<String> values(MainActivity activity, HistoryRecordContentFragment page) {
        // The rows are read before counting the adapter's items, so each row is fetched after the
        // list has been filled.
        TestSupport.rows(activity, page.binding.RCV);
        List<String> values = new ArrayList<>();
        for (int i = 0; i < page.binding.RCV.getAdapter().getItemCount(); i++) {
            // Each value is read as the text its view shows, for example "50.0 N·m".
            values.add(TestSupport.shownText(TestSupport.row(activity, page.binding.RCV, i).findViewById(R.id.checkValue)));
        }
        return values;
    }
}
