package com.garlalix.torque.fragment.workitem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.garlalix.torque.R;
import com.garlalix.torque.TestSupport;
import com.garlalix.torque.activity.MainActivity;
import com.garlalix.torque.databinding.FragmentDashboardBinding;
import com.garlalix.torque.databinding.FragmentEditNewWorkBinding;
import com.garlalix.torque.room.table.WorkItemTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.AppHost;
import stubs.wrench.WrenchStandIn;

/** Editing a work item (J15): from its page, and the active one from the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class EditWorkFragmentTest {

    @Test
    public void editsAnItemFromItsPageWithTheFormsChecks() throws Exception {
        AppHost.wrench();
        MainActivity activity = AppHost.launch();
        activity.appDatabase.workItemDao().insert(TestSupport.workItem(activity, "1", "1", "50.0", "5"));
        // A Batch item (work mode "2") with a count of 10. It is second in the list and is opened
        // at index 1.
        WorkItemTable batch = TestSupport.workItem(activity, "1", "2", "40.0", "5");
        batch.setWorkName("Cover");
        batch.setAmount(10);
        activity.appDatabase.workItemDao().insert(batch);
        TestSupport.connectWrench(activity);
        TestSupport.chooseWorkItem(activity, 0);

        TestSupport.openWorkItem(activity, 1).binding.edit.performClick();
        FragmentEditNewWorkBinding form = TestSupport.page(activity, EditWorkFragment.class).binding;
        assertEquals("Cover", form.edtWorkName.getText().toString());
        assertEquals("10", form.edtCheckCount.getText().toString());
        assertEquals("40.0", form.edtDefault.getText().toString());
        assertEquals("5 %", form.txtDifferenceValue.getText().toString());
        // txtTime shows 3 although no time is set here, and the saved page later reports Record
        // time 3s.
        assertEquals("3", form.txtTime.getText().toString());
        // The mode stays.
        assertEquals("Batch", form.edtMode.getText().toString());
        // Touching the mode field opens no picker, so the view manager has no current view.
        TestSupport.touch(form.edtMode);
        assertNull(activity.changeViewManager.getNowView());

        form.edtWorkName.setText("");
        assertEquals(activity.getString(R.string.hint2), TestSupport.tap(form.button));
        form.edtWorkName.setText("Cover plate");
        form.edtCheckCount.setText("0");
        // A count of 0 fails with hint6, the same message 101 gave on the add form.
        assertEquals(activity.getString(R.string.hint6), TestSupport.tap(form.button));
        form.edtCheckCount.setText("20");
        form.edtDefault.setText("");
        assertEquals(activity.getString(R.string.error4), TestSupport.tap(form.button));
        form.edtDefault.setText("200.1");
        // The item is in N·m with a range of 20.0 to 200.0, so 200.1 and "." both get the range
        // hint.
        assertEquals(activity.getString(R.string.hint17, "20.0", "200.0"), TestSupport.tap(form.button));
        form.edtDefault.setText(".");
        assertEquals(activity.getString(R.string.hint17, "20.0", "200.0"), TestSupport.tap(form.button));
        // Another unit: the target is cleared and its range given in that unit.
        TestSupport.touch(form.edtUnit);
        TestSupport.pick(activity, 1); // kg·m
        assertEquals("", form.edtDefault.getText().toString());
        // The kg·m range is shown with two decimals, and the saved target later reads 5.00.
        assertEquals(activity.getString(R.string.hint17, "2.04", "20.40"), form.edtDefault.getHint().toString());
        form.edtDefault.setText("5");
        // Progress 2 is saved and shown as Tolerance 2 %.
        form.seekBar.setProgress(2);
        assertNull(TestSupport.tap(form.button));

        WorkContentFagment page = TestSupport.page(activity, WorkContentFagment.class);
        // shownText joins the page's visible text, so one string checks every field and its label.
        assertEquals("Work name Cover plate Work mode Batch Check count 20 Unit kg·m Target value 5.00 Tolerance 2 % Vibration Off Record time 3s Work details",
                TestSupport.shownText(page.binding.getRoot()));
    }

    @Test
    public void editingTheActiveSyncItemFromTheDashboardSetsTheWrenchFirst() throws Exception {
        WrenchStandIn wrench = new WrenchStandIn().sync(5).inRange();
        MainActivity activity = AppHost.launch();
        WorkItemTable item = TestSupport.workItem(activity, "0", "0", "50.0", "5");
        item.setWorkName("Synced");
        activity.appDatabase.workItemDao().insert(item);
        // No item is active before a wrench is connected.
        assertEquals(activity.getString(R.string.hint10), TestSupport.tap(TestSupport.dashboard(activity).imgSettingWork));
        TestSupport.connectWrench(activity);
        TestSupport.chooseWorkItem(activity, 0).imgSettingWork.performClick();
        TestSupport.pick(activity, 0); // edit_work
        FragmentEditNewWorkBinding form = TestSupport.page(activity, EditWorkFragment.class).binding;
        assertEquals(View.GONE, form.CLWorkMode.getVisibility());
        form.edtDefault.setText("80");
        form.seekBar.setProgress(3);

        // A wrench that does not take the setting: the command goes once more, then error11.
        wrench.confirmsSync(false);
        // Counting from here leaves out the commands sent while connecting.
        int before = syncCommands(wrench);
        form.button.performClick();
        AppHost.passUntil(activity, () -> TestSupport.dialogShows(activity.getString(R.string.error11)));
        // Two commands were sent: the first attempt and one resend.
        assertEquals(before + 2, syncCommands(wrench));
        assertTrue(form.button.isEnabled());
        assertEquals(50f, wrench.target(), 0f);
        // Dismisses the error11 dialog before the retry.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn).performClick();

        wrench.confirmsSync(true);
        form.button.performClick();
        AppHost.passUntil(activity, () -> TestSupport.dashboard(activity) != null);
        FragmentDashboardBinding dashboard = TestSupport.dashboard(activity);
        AppHost.passUntil(activity, () -> dashboard.txtDefault.getText().toString().equals("80.0"));
        // The dashboard writes the tolerance with no space before %, unlike the form's "5 %".
        assertEquals(activity.getString(R.string.difference_value) + " 3%", dashboard.textDifferenceValue.getText().toString());
        assertEquals(80f, wrench.target(), 0f);
        assertEquals(3, wrench.tolerance());
        // The echo ended the wait: no resend and no error11 later.
        int sent = syncCommands(wrench);
        // Idling 7000 ms gives a pending resend or timeout time to fire, and neither does.
        AppHost.idleFor(activity, 7000);
        assertEquals(sent, syncCommands(wrench));
        assertFalse(TestSupport.dialogShows(activity.getString(R.string.error11)));
    }

    @Test
    public void leavingWhileTheWrenchHasNotAnsweredEndsTheWait() throws Exception {
        WrenchStandIn wrench = new WrenchStandIn().sync(5).inRange();
        MainActivity activity = AppHost.launch();
        activity.appDatabase.workItemDao().insert(TestSupport.workItem(activity, "0", "0", "50.0", "5"));
        TestSupport.connectWrench(activity);
        TestSupport.chooseWorkItem(activity, 0).imgSettingWork.performClick();
        TestSupport.pick(activity, 0); // edit_work
        FragmentEditNewWorkBinding form = TestSupport.page(activity, EditWorkFragment.class).binding;
        wrench.confirmsSync(false);
        int before = syncCommands(wrench);
        form.edtDefault.setText("80");
        form.button.performClick();
        // Back is pressed straight after the submit, before the wrench answers.
        form.back.performClick();
        AppHost.idleFor(activity, 7000);
        // Only the first command went out, and no error11 followed after leaving.
        assertEquals(before + 1, syncCommands(wrench));
        assertFalse(TestSupport.dialogShows(activity.getString(R.string.error11)));
    }

    /** The 10-byte sync commands (23 10 …) the wrench has been sent. */
    private static int syncCommands(WrenchStandIn wrench) {
        // Keeps commands of length 10 whose first two bytes are 0x23 and 0x10. The length test
        // comes first, so the byte reads stay in range.
        return (int) wrench.commands().stream().filter(c -> c.length == 10 && c[0] == 0x23 && c[1] == 0x10).count();
    }
}
