package com.garlalix.torque.fragment.mainChildFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.media.ToneGenerator;
import android.os.Vibrator;
import android.widget.TextView;

import com.garlalix.torque.R;
import com.garlalix.torque.TestSupport;
import com.garlalix.torque.activity.MainActivity;
import com.garlalix.torque.customView.CustomCircleView.ValueStatusType;
import com.garlalix.torque.databinding.FragmentDashboardBinding;
import com.garlalix.torque.fragment.dashBoard.ChoiceWorkItemFragment;
import com.garlalix.torque.helper.SharedPreferencesHelper;
import com.garlalix.torque.room.table.HistoryTable;
import com.garlalix.torque.room.table.WorkItemTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToneGenerator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import stubs.AppHost;
import stubs.wrench.WrenchStandIn;

/**
 * The dashboard with a wrench connected: live readings (J6) and runs of the active work item
 * recorded to history in each mode (J8). Every pull starts with a throw-away reading (the first
 * reading after the ring was cleared is never judged) and ends below 60 % of the target.
 */
@RunWith(RobolectricTestRunner.class)
public class DashBoardFragmentTest {

    // ---------------------------------------------------------------- J6: live readings

    @Test
    public void batteryAndTorqueShowLiveWithTheReadingInTheWorkItemsUnit() throws Exception {
        WrenchStandIn wrench = AppHost.wrench();
        MainActivity activity = AppHost.launch();
        // As the tests here use it, the third argument of TestSupport.workItem picks the mode: 1
        // peak, 2 batch, 3 block, 4 track. The fourth argument is the target and the fifth the
        // tolerance in percent.
        WorkItemTable item = TestSupport.workItem(activity, "1", "1", "5.10", "5");
        // The item's unit differs from the wrench's N·m, so every shown reading is converted: 40
        // N·m / 9.80665 gives 4.08 kg·m, and 50 N·m gives 5.10.
        item.setUnit(activity.getString(R.string.unit2));
        // Shock is enabled here because the vibration check further down depends on it.
        item.setShockEnable(true);
        activity.appDatabase.workItemDao().insert(item);
        TestSupport.connectWrench(activity);
        FragmentDashboardBinding dashboard = TestSupport.chooseWorkItem(activity, 0);
        assertEquals("5.10", target(dashboard));

        // A level of 60 shows "60%" as text but takes the 50 battery icon, so the icon uses
        // coarser steps than the text.
        wrench.battery(60);
        AppHost.passUntil(activity, () -> dashboard.textBattery.getText().toString().equals("60%"));
        assertEquals(R.drawable.dashboard_icon_battery_50, shadowOf(dashboard.imgBattery.getDrawable()).getCreatedFromResId());

        // The N·m wrench's readings show in kg·m; the ring follows the band of 5.10 kg·m ±5 %.
        TestSupport.pull(activity, wrench, 0f, 40f);
        // The leading 0 is the throw-away reading. 40 N·m is 4.08 kg·m, below the band 4.845–5.355
        // kg·m (5.10 ±5 %), so the ring is LOW.
        AppHost.passUntil(activity, () -> dashboard.txtValue.getText().toString().equals("4.08")
                && dashboard.customCircleView.getCurrentValueStatusType() == ValueStatusType.LOW);
        // 50 N·m is 5.0986 kg·m, shown as 5.10 and inside 4.845–5.355, so the ring turns MEDIUM.
        // The pull is still the same one, because no reading has fallen below 60 % of the target.
        TestSupport.pull(activity, wrench, 50f);
        AppHost.passUntil(activity, () -> dashboard.txtValue.getText().toString().equals("5.10")
                && dashboard.customCircleView.getCurrentValueStatusType() == ValueStatusType.MEDIUM);
        // In the band it vibrates as the item asks; by the release it has beeped both low and in band.
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // Polls the shadow vibrator until the total vibration time reaches 300 ms, which happens
        // once the in-band vibration has been requested.
        AppHost.passUntil(activity, () -> shadowOf(vibrator).getMilliseconds() == 300);
        // 10 N·m is 1.02 kg·m, below 60 % of 5.10 (3.06 kg·m), so the pull ends and the ring
        // returns to NOT.
        TestSupport.pull(activity, wrench, 10f);
        AppHost.passUntil(activity, () -> dashboard.customCircleView.getCurrentValueStatusType() == ValueStatusType.NOT);
        // The tone types are compared as sets, so order and repeat counts don't matter. Only the
        // two types must both have played, one from the LOW reading and one from the in-band
        // reading.
        assertEquals(new HashSet<>(Arrays.asList(ToneGenerator.TONE_PROP_BEEP, ToneGenerator.TONE_PROP_ACK)),
                ShadowToneGenerator.getPlayedTones().stream().map(tone -> tone.type()).collect(Collectors.toSet()));
    }

    @Test
    public void theRingFollowsAReadingBackToTheOneBeforeIt() throws Exception {
        WrenchStandIn wrench = AppHost.wrench();
        MainActivity activity = AppHost.launch();
        activity.appDatabase.workItemDao().insert(TestSupport.workItem(activity, "1", "1", "50.0", "5"));
        TestSupport.connectWrench(activity);
        FragmentDashboardBinding dashboard = TestSupport.chooseWorkItem(activity, 0);

        // A 50.0 target at 5 % gives the band 47.5–52.5. After the throw-away 0, 40 is LOW, 50 is
        // MEDIUM and 40 is LOW again. Since 40 is still above 30 (60 % of 50), the pull has not
        // ended and the ring must stay LOW rather than NOT.
        TestSupport.pull(activity, wrench, 0f, 40f, 50f, 40f); // low, in band, low again
        AppHost.passUntil(activity, () -> dashboard.customCircleView.getCurrentValueStatusType() == ValueStatusType.LOW);
    }

    // ---------------------------------------------------------------- J8: runs by mode

    @Test
    public void peakRecordsOnePullInToleranceAsOneNormalRowAndShowsItsCard() throws Exception {
        WrenchStandIn wrench = AppHost.wrench();
        MainActivity activity = AppHost.launch();
        activity.appDatabase.workItemDao().insert(TestSupport.workItem(activity, "1", "1", "50.0", "5"));
        TestSupport.connectWrench(activity);
        FragmentDashboardBinding dashboard = TestSupport.chooseWorkItem(activity, 0);

        // The peak, 50, lies inside 47.5–52.5, so one normal row is saved in batch 1; the closing
        // 10 is under 30 and ends the pull. Waiting for the row count first keeps the list
        // comparison from running before the save has landed.
        TestSupport.pull(activity, wrench, 0f, 20f, 40f, 50f, 10f);
        AppHost.passUntil(activity, () -> rows(activity).size() == 1);
        assertEquals(Arrays.asList("50.0 ok #1"), rows(activity));
        // The work01 card shows the saved peak.
        AppHost.passUntil(activity, () -> dashboard.work01.txtValue.getText().toString().equals("50.0"));
    }

    @Test
    public void outOfToleranceAsksToSaveDiscardsOrSavesWhenTheCountdownEnds() throws Exception {
        WrenchStandIn wrench = AppHost.wrench();
        MainActivity activity = AppHost.launch();
        activity.appDatabase.workItemDao().insert(TestSupport.workItem(activity, "1", "1", "50.0", "5"));
        TestSupport.connectWrench(activity);
        TestSupport.chooseWorkItem(activity, 0);

        // The peak, 56, is above 52.5, which raises the out-of-tolerance dialog whose string23
        // title outOfToleranceDialog waits for.
        TestSupport.pull(activity, wrench, 0f, 20f, 56f, 10f); // HIGH: saved on "save"
        outOfToleranceDialog(activity);
        // btnYes, labelled save, keeps the out-of-range run as a row.
        press(activity, R.id.btnYes, activity.getString(R.string.save));
        AppHost.passUntil(activity, () -> rows(activity).size() == 1);

        // This pull opens with 5 as its throw-away reading, and its peak of 42 is below 47.5.
        TestSupport.pull(activity, wrench, 5f, 42f, 15f); // LOW: dropped on "discard"
        outOfToleranceDialog(activity);
        // btnNo, labelled string21, drops the run; the final list shows no row for 42.
        press(activity, R.id.btnNo, activity.getString(R.string.string21));

        TestSupport.pull(activity, wrench, 0f, 57f, 12f); // HIGH: saved when the record time has run out
        outOfToleranceDialog(activity);
        // No button is pressed on this dialog, so the run is saved only once its countdown runs
        // out. This gives a second row, and both rows are marked out.
        AppHost.passUntil(activity, () -> rows(activity).size() == 2);
        assertEquals(Arrays.asList("56.0 out #1", "57.0 out #1"), rows(activity));
    }

    @Test
    public void syncSavesTheFirstSampleTheWrenchFlaggedNotThePeak() throws Exception {
        WrenchStandIn wrench = new WrenchStandIn().sync(5).inRange();
        MainActivity activity = AppHost.launch();
        activity.appDatabase.workItemDao().insert(TestSupport.workItem(activity, "0", "0", "50.0", "5"));
        TestSupport.connectWrench(activity);
        TestSupport.chooseWorkItem(activity, 0); // sends the target and waits for the wrench's echo

        // 48.0 is the first frame at or above 95 % of the target, so the wrench flags it (A = 1).
        TestSupport.pull(activity, wrench, 0f, 30f, 48f, 52f, 10f);
        // 95 % of 50.0 is 47.5. 30 is below it and 48 is the first frame above, so 48 is saved
        // even though 52 is larger; 48 lies in 47.5–52.5, so the row is ok.
        AppHost.passUntil(activity, () -> rows(activity).size() == 1);
        assertEquals(Arrays.asList("48.0 ok #1"), rows(activity));
    }

    @Test
    public void batchCountsInTheHeaderResumesAfterAReconnectAndClosesAtTheAmount() throws Exception {
        WrenchStandIn wrench = AppHost.wrench();
        MainActivity activity = AppHost.launch();
        WorkItemTable item = TestSupport.workItem(activity, "1", "2", "50.0", "5");
        // An amount of 3 makes each batch three pulls, and the header counts the next pull, so it
        // reads 1/3 before any pull.
        item.setAmount(3);
        activity.appDatabase.workItemDao().insert(item);
        TestSupport.connectWrench(activity);
        FragmentDashboardBinding dashboard = TestSupport.chooseWorkItem(activity, 0);
        // header() joins txtWork and txtWorkValue with a space, so the expected text is the
        // string12 label, a space, then the count.
        String count = activity.getString(R.string.string12) + " ";
        AppHost.passUntil(activity, () -> header(dashboard).equals(count + "1/3"));

        // One saved pull of 50 moves the count to 2/3 and fills the card with 50.0.
        TestSupport.pull(activity, wrench, 0f, 20f, 50f, 10f);
        AppHost.passUntil(activity, () -> header(dashboard).equals(count + "2/3")
                && dashboard.work01.txtValue.getText().toString().equals("50.0"));

        // A drop and reconnect in the middle of a batch. Confirming the resume offer must keep
        // both the count and the last card instead of starting over.
        reconnect(activity, wrench);
        press(activity, R.id.btnYes, activity.getString(R.string.confirm));
        AppHost.passUntil(activity, () -> header(dashboard).equals(count + "2/3")
                && dashboard.work01.txtValue.getText().toString().equals("50.0"));

        TestSupport.pull(activity, wrench, 5f, 20f, 49f, 11f);
        // The second pull, 49, lies in the band and makes 3/3.
        AppHost.passUntil(activity, () -> header(dashboard).equals(count + "3/3"));
        TestSupport.pull(activity, wrench, 3f, 51f, 12f);
        // The third pull, 51, completes the amount of 3, so the header wraps to 1/3 for a new
        // batch.
        AppHost.passUntil(activity, () -> header(dashboard).equals(count + "1/3"));
        // All three pulls share batch number 1, even across the reconnect.
        assertEquals(Arrays.asList("50.0 ok #1", "49.0 ok #1", "51.0 ok #1"), rows(activity));
        // Once the batch has closed, the stored batch number reads 0.
        assertEquals(0, SharedPreferencesHelper.getBatchNo(activity));
    }

    @Test
    public void blockWalksTheStepsOfEachGroupAndResumesAtTheStepReachedAfterAReconnect() throws Exception {
        WrenchStandIn wrench = AppHost.wrench();
        MainActivity activity = AppHost.launch();
        // The item has an empty target and tolerance, because in block mode the targets come from
        // the groups added below.
        WorkItemTable item = TestSupport.workItem(activity, "1", "3", "", "");
        activity.appDatabase.workItemDao().insert(item);
        // This is the only item in the table, so the largest id is its id, which ties the groups
        // to it.
        long workId = activity.appDatabase.workItemDao().getMaxID();
        // Group 1, Head, has two steps (50.0, then 40.0); group 2, Wheel, has one step (30.0). The
        // header shows the group name, then the step number over the step count.
        TestSupport.workGroup(activity, workId, 1, "Head", "50.0", "40.0");
        TestSupport.workGroup(activity, workId, 2, "Wheel", "30.0");
        TestSupport.connectWrench(activity);
        FragmentDashboardBinding dashboard = TestSupport.chooseWorkItem(activity, 0);
        AppHost.passUntil(activity, () -> header(dashboard).equals("Head 1/2") && target(dashboard).equals("50.0"));

        TestSupport.pull(activity, wrench, 0f, 20f, 50f, 10f);
        // Saving Head's first step moves on to step 2, whose target is 40.0.
        AppHost.passUntil(activity, () -> header(dashboard).equals("Head 2/2") && target(dashboard).equals("40.0")
                && dashboard.work01.txtValue.getText().toString().equals("50.0"));

        reconnect(activity, wrench);
        press(activity, R.id.btnYes, activity.getString(R.string.confirm));
        // Resuming after the reconnect keeps the step reached rather than the group's first step.
        AppHost.passUntil(activity, () -> header(dashboard).equals("Head 2/2") && target(dashboard).equals("40.0"));

        TestSupport.pull(activity, wrench, 5f, 15f, 40f, 12f);
        // Finishing Head's last step moves to Wheel. The pull ends on 12, which is under 24 (60 %
        // of 40).
        AppHost.passUntil(activity, () -> header(dashboard).equals("Wheel 1/1") && target(dashboard).equals("30.0"));
        TestSupport.pull(activity, wrench, 3f, 30f, 8f);
        // After the last group's last step, the walk wraps back to Head step 1.
        AppHost.passUntil(activity, () -> header(dashboard).equals("Head 1/2") && target(dashboard).equals("50.0"));
        // Each row carries the name of its step's group.
        assertEquals(Arrays.asList("50.0 ok #1 Head", "40.0 ok #1 Head", "30.0 ok #1 Wheel"), rows(activity));
    }

    @Test
    public void trackRecordsEveryReadingOfTheTimedRunAndAsksBeforeStoppingEarly() throws Exception {
        WrenchStandIn wrench = AppHost.wrench();
        MainActivity activity = AppHost.launch();
        WorkItemTable item = TestSupport.workItem(activity, "1", "4", "50.0", "5");
        // The work time of 3 bounds the timed run, which the tap on the ring below starts.
        item.setWorkTime("3");
        activity.appDatabase.workItemDao().insert(item);
        TestSupport.connectWrench(activity);
        FragmentDashboardBinding dashboard = TestSupport.chooseWorkItem(activity, 0);

        dashboard.customCircleView.performClick();
        TestSupport.pull(activity, wrench, 0f, 20f, 50f, 10f);
        // A second tap before the time is up asks for confirmation with alert19.
        dashboard.customCircleView.performClick();
        assertEquals(activity.getString(R.string.alert19), TestSupport.dialogMessage());
        press(activity, R.id.btnNo, activity.getString(R.string.cancel)); // the run goes on

        // When the time runs out, every judged reading of the run is saved, all but the throw-away
        // 0. Of these, 20 and 10 lie outside 47.5–52.5 and only 50 is ok.
        AppHost.passUntil(activity, () -> rows(activity).size() == 3);
        assertEquals(Arrays.asList("20.0 out #1", "50.0 ok #1", "10.0 out #1"), rows(activity));
    }

    @Test
    public void switchingAwayFromATrackRunSavesItAtOnce() throws Exception {
        WrenchStandIn wrench = AppHost.wrench();
        MainActivity activity = AppHost.launch();
        WorkItemTable item = TestSupport.workItem(activity, "1", "4", "50.0", "5");
        // A work time of 60 keeps the run from ending on its own during the test, so the rows can
        // only come from switching away.
        item.setWorkTime("60");
        activity.appDatabase.workItemDao().insert(item);
        // A second item, in peak mode, to switch to.
        activity.appDatabase.workItemDao().insert(TestSupport.workItem(activity, "1", "1", "50.0", "5"));
        TestSupport.connectWrench(activity);
        FragmentDashboardBinding dashboard = TestSupport.chooseWorkItem(activity, 0);
        dashboard.customCircleView.performClick();
        TestSupport.pull(activity, wrench, 0f, 20f, 50f, 10f);

        dashboard.imgSettingWork.performClick();
        TestSupport.pick(activity, 1); // switch work
        // Waits for the chooser page before picking row 1.
        TestSupport.page(activity, ChoiceWorkItemFragment.class);
        TestSupport.chooseWorkItem(activity, 1);
        // The three readings are saved as soon as the other item is chosen, without waiting out
        // the 60.
        AppHost.passUntil(activity, () -> rows(activity).size() == 3);
        assertEquals(Arrays.asList("20.0 out #1", "50.0 ok #1", "10.0 out #1"), rows(activity));
    }

    @Test
    public void blockSavesAStepWhoseTargetHasADecimalComma() throws Exception {
        WrenchStandIn wrench = AppHost.wrench();
        MainActivity activity = AppHost.launch();
        activity.appDatabase.workItemDao().insert(TestSupport.workItem(activity, "1", "3", "", ""));
        // The step's target uses a decimal comma; the reading of 50 is still judged ok against it
        // and is saved with the group name.
        TestSupport.workGroup(activity, activity.appDatabase.workItemDao().getMaxID(), 1, "Head", "50,0");
        TestSupport.connectWrench(activity);
        TestSupport.chooseWorkItem(activity, 0);

        TestSupport.pull(activity, wrench, 0f, 20f, 50f, 10f);
        AppHost.passUntil(activity, () -> rows(activity).size() == 1);
        assertEquals(Arrays.asList("50.0 ok #1 Head"), rows(activity));
    }

    // ---------------------------------------------------------------- steps

    /** The wrench goes out of range and back; the user connects it again and picks the item: hint18 offers to resume. */
    private static void reconnect(MainActivity activity, WrenchStandIn wrench) {
        // Going out of range raises the hint11 dialog, which is closed by its single btn labelled
        // confirm.
        wrench.outOfRange();
        AppHost.passUntil(activity, () -> TestSupport.dialogShows(activity.getString(R.string.hint11)));
        press(activity, R.id.btn, activity.getString(R.string.confirm));
        wrench.inRange();
        TestSupport.connectWrench(activity);
        // Choosing the same item again after reconnecting brings up the hint18 resume offer. The
        // caller answers it by pressing one of its buttons.
        TestSupport.chooseWorkItem(activity, 0);
        AppHost.passUntil(activity, () -> TestSupport.dialogShows(activity.getString(R.string.hint18)));
    }

    /** Waits for the dialog whose button {@code id} reads {@code text}, then presses it. */
    private static void press(MainActivity activity, int id, String text) {
        // Waiting for the label means the click goes to the intended dialog and not to an older
        // one still reported as latest.
        AppHost.passUntil(activity, () -> text(id).equals(text));
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        // Idling 100 ms lets the work posted by the click run before the test moves on.
        AppHost.idleFor(activity, 100);
    }

    private static void outOfToleranceDialog(MainActivity activity) {
        AppHost.passUntil(activity, () -> text(R.id.textTitle).equals(activity.getString(R.string.string23)));
    }

    /** The text of view {@code id} in the dialog showing now, or "" when there is none. */
    private static String text(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog can still be the latest one, so only a showing dialog counts. A
        // missing view also yields "", which lets passUntil poll without null checks.
        TextView view = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    private static String header(FragmentDashboardBinding dashboard) {
        // For example, "Head" and "1/2" give "Head 1/2".
        return dashboard.txtWork.getText() + " " + dashboard.txtWorkValue.getText();
    }

    private static String target(FragmentDashboardBinding dashboard) {
        return dashboard.txtDefault.getText().toString();
    }

    /** History rows, oldest first: "DetectValue ok|out #BatchNo" and the group name if any. */
    private static List<String> rows(MainActivity activity) {
        List<String> rows = new ArrayList<>();
        for (HistoryTable row : activity.appDatabase.historyDao().getAll()) {
            // A null or empty group name adds nothing, so the rows of non-block items end at the
            // batch number.
            String group = row.getWorkGroupName() == null || row.getWorkGroupName().isEmpty() ? "" : " " + row.getWorkGroupName();
            // For example, a normal 50.0 in batch 1 of group Head gives "50.0 ok #1 Head".
            rows.add(row.getDetectValue() + (row.isNormal() ? " ok #" : " out #") + row.getBatchNo() + group);
        }
        return rows;
    }
}
