package com.garlalix.torque.fragment.workitem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garlalix.torque.R;
import com.garlalix.torque.TestSupport;
import com.garlalix.torque.activity.MainActivity;
import com.garlalix.torque.databinding.FragmentAddNewWorkBinding;
import com.garlalix.torque.databinding.FragmentChoiceWorkItemBinding;
import com.garlalix.torque.fragment.dashBoard.ChoiceWorkItemFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

import stubs.AppHost;
import stubs.wrench.WrenchStandIn;

/** Adding a work item (J12); BLOCK items are added with their combination in SettingWorkCombinationFragmentTest. */
@RunWith(RobolectricTestRunner.class)
public class AddNewWorkFragmentTest {

    @Test
    public void checksTheFormInOrderAndWritesNothingUntilItPasses() throws Exception {
        WrenchStandIn wrench = AppHost.wrench();
        MainActivity activity = connected();
        FragmentAddNewWorkBinding form = openForm(activity);

        // The form is checked in this order: empty name (hint2), then no mode (hint3), then no
        // unit (hint4).
        assertEquals(activity.getString(R.string.hint2), TestSupport.tap(form.button));
        form.edtWorkName.setText("M10 bolt");
        assertEquals(activity.getString(R.string.hint3), TestSupport.tap(form.button));
        TestSupport.touch(form.edtMode);
        // pick returns the picker's row labels and chooses the given row, so row 0 here is Peak.
        assertEquals(Arrays.asList("Peak", "Batch", "Block", "Track"), TestSupport.pick(activity, 0));
        assertEquals("Peak", form.edtMode.getText().toString());
        assertEquals(activity.getString(R.string.hint4), TestSupport.tap(form.button));

        // The catalogue's 20 to 200 N·m, in ft·lb.
        TestSupport.touch(form.edtUnit);
        assertEquals(Arrays.asList("N·m", "kg·m", "ft·lb", "in·lb"), TestSupport.pick(activity, 2));
        assertEquals("ft·lb", form.edtUnit.getText().toString());
        assertEquals(activity.getString(R.string.hint17, "14.8", "147.6"), form.edtDefault.getHint().toString());
        // An empty target gives error4 rather than the range hint.
        assertEquals(activity.getString(R.string.error4), TestSupport.tap(form.button));
        // 147.7 lies just above the 147.6 bound, and "." is no number; both get the range hint,
        // not a parse error.
        form.edtDefault.setText("147.7");
        assertEquals(activity.getString(R.string.hint17, "14.8", "147.6"), TestSupport.tap(form.button));
        form.edtDefault.setText(".");
        assertEquals(activity.getString(R.string.hint17, "14.8", "147.6"), TestSupport.tap(form.button));

        // In Batch mode the count is checked before the target: 101 gives hint6 although "." is
        // still in the target, and 100 passes, so the range hint returns.
        mode(activity, form, 1); // Batch: the count comes first, 1 to 100
        form.edtCheckCount.setText("101");
        assertEquals(activity.getString(R.string.hint6), TestSupport.tap(form.button));
        form.edtCheckCount.setText("100");
        assertEquals(activity.getString(R.string.hint17, "14.8", "147.6"), TestSupport.tap(form.button));
        mode(activity, form, 3); // Track
        // Track gives error7 while the target still holds ".", so its own check runs before the
        // target check.
        assertEquals(activity.getString(R.string.error7), TestSupport.tap(form.button));
        // In Block mode, both submit and back answer set_work_group while there are no groups.
        // After idling, the form is still the current page.
        mode(activity, form, 2); // Block: needs its groups, and back is refused until it has them
        assertEquals(activity.getString(R.string.set_work_group), TestSupport.tap(form.button));
        assertEquals(activity.getString(R.string.set_work_group), TestSupport.tap(form.back));
        AppHost.idleFor(activity, 300);
        assertTrue(activity.changeFragmentManager.getNowFragment() instanceof AddNewWorkFragment);

        // Back to Peak, back is allowed again. The list then holds only the seeded item, so none
        // of the refused submits wrote anything.
        mode(activity, form, 0);
        form.back.performClick();
        assertEquals(Collections.singletonList("M8 flange Peak Target value 50.0 N·m Tolerance 5 %"),
                TestSupport.rows(activity, TestSupport.workItems(activity).RCV));

        // The wrench goes away while the form is open.
        form = openForm(activity);
        wrench.outOfRange();
        AppHost.passUntil(activity, () -> TestSupport.dialogShows(activity.getString(R.string.hint11)));
        assertEquals(activity.getString(R.string.hint10), TestSupport.tap(form.button));
    }

    @Test
    public void addsAPeakABatchAndATrackItemAsTheListAndTheirPagesShow() throws Exception {
        AppHost.wrench();
        MainActivity activity = connected();

        FragmentAddNewWorkBinding form = openForm(activity);
        form.edtWorkName.setText("M10 bolt");
        mode(activity, form, 0);
        unit(activity, form, 2); // ft·lb
        form.edtDefault.setText("36.88");
        // Progress 0 lists as Tolerance 1 %, and the 36.88 ft·lb target lists as 36.9.
        form.seekBar.setProgress(0); // shown and kept as 1 %
        // seekBarTime progress 8 shows as "8s" on the item's page. The Batch item, left untouched,
        // shows 5s.
        form.seekBarTime.setProgress(8);
        // switch1 turns vibration on. The form's txtIsOpen and later the item's page both read
        // R.string.open.
        form.switch1.performClick();
        assertEquals(activity.getString(R.string.open), form.txtIsOpen.getText().toString());
        // A null from tap means no message dialog appeared and the item was saved.
        assertNull(TestSupport.tap(form.button));

        form = openForm(activity);
        form.edtWorkName.setText("Cover");
        mode(activity, form, 1);
        form.edtCheckCount.setText("12");
        unit(activity, form, 0);
        form.edtDefault.setText("45");
        // Clicked without tap; the list check below confirms that this item and the next were
        // saved.
        form.button.performClick();

        form = openForm(activity);
        form.edtWorkName.setText("Hub");
        mode(activity, form, 3);
        // Track hides the tolerance block, and its row lists Tolerance 0 %.
        assertEquals(View.GONE, form.LLErrorValue.getVisibility());
        form.edtWorkTime.setText("30");
        unit(activity, form, 0);
        form.edtDefault.setText("80");
        form.button.performClick();

        assertEquals(Arrays.asList(
                        "M8 flange Peak Target value 50.0 N·m Tolerance 5 %",
                        "M10 bolt Peak Target value 36.9 ft·lb Tolerance 1 %",
                        "Cover Batch Target value 45.0 N·m Tolerance 5 %",
                        "Hub Track Target value 80.0 N·m Tolerance 0 %"),
                TestSupport.rows(activity, TestSupport.workItems(activity).RCV));
        // openWorkItem indexes follow the list order: 1 is M10 bolt, 2 is Cover and 3 is Hub.
        WorkContentFagment page = TestSupport.openWorkItem(activity, 1);
        assertEquals(activity.getString(R.string.open), page.binding.Vibrate.getText().toString());
        assertEquals("8s", page.binding.RecordTime.getText().toString());
        page.binding.back.performClick();
        page = TestSupport.openWorkItem(activity, 2);
        assertEquals("12", page.binding.CheckCount.getText().toString());
        assertEquals("5s", page.binding.RecordTime.getText().toString());
        page.binding.back.performClick();
        page = TestSupport.openWorkItem(activity, 3);
        assertEquals("30s", page.binding.WorkTime.getText().toString());
    }

    @Test
    public void aSyncWrenchAddsSyncItemsWithoutAModeToChoose() throws Exception {
        new WrenchStandIn().sync(5).inRange();
        MainActivity activity = AppHost.launch();
        TestSupport.connectWrench(activity);
        // No items yet: the chooser offers to add one.
        assertEquals(activity.getString(R.string.string20), TestSupport.dialogMessage());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn).performClick();
        FragmentAddNewWorkBinding form = TestSupport.page(activity, AddNewWorkFragment.class).binding;
        // For a sync wrench the mode row is hidden and txtSync is shown instead.
        assertEquals(View.GONE, form.CLWorkMode.getVisibility());
        assertEquals(View.VISIBLE, form.txtSync.getVisibility());

        form.edtWorkName.setText("Synced");
        unit(activity, form, 0);
        form.edtDefault.setText("60");
        assertNull(TestSupport.tap(form.button));

        // After the save the chooser is the current page, and it lists the single Sync item.
        ChoiceWorkItemFragment page = TestSupport.page(activity, ChoiceWorkItemFragment.class);
        FragmentChoiceWorkItemBinding chooser = DataBindingUtil.getBinding(page.requireView());
        assertEquals(Collections.singletonList("Synced Sync Target value 60.0 N·m Tolerance 5 %"), TestSupport.rows(activity, chooser.RCV));
    }

    /** A non-sync wrench's app with one active PEAK item, on the dashboard. */
    static MainActivity connected() throws Exception {
        MainActivity activity = AppHost.launch();
        activity.appDatabase.workItemDao().insert(TestSupport.workItem(activity, "1", "1", "50.0", "5"));
        TestSupport.connectWrench(activity);
        TestSupport.chooseWorkItem(activity, 0);
        return activity;
    }

    /** Work Items tab, then its add button. */
    static FragmentAddNewWorkBinding openForm(MainActivity activity) {
        // TestSupport.workItems supplies the Work Items page binding, and the page current after
        // the click is cast to the form.
        TestSupport.workItems(activity).imgAddWork.performClick();
        return TestSupport.page(activity, AddNewWorkFragment.class).binding;
    }

    private static void mode(MainActivity activity, FragmentAddNewWorkBinding form, int row) {
        // Touching the field opens its picker. The labels that pick returns are not used here.
        TestSupport.touch(form.edtMode);
        TestSupport.pick(activity, row);
    }

    private static void unit(MainActivity activity, FragmentAddNewWorkBinding form, int row) {
        // Same as mode; for the unit field the rows are N·m, kg·m, ft·lb and in·lb.
        TestSupport.touch(form.edtUnit);
        TestSupport.pick(activity, row);
    }
}
