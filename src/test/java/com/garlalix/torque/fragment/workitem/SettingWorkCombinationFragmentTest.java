/*
 * Robolectric tests of a BLOCK item's groups page and the steps page under each group, driven
 * through view-manager dialogs. group and step open a dialog with the given button, fill it in and
 * confirm, returning the message TestSupport.tap reports, or null. When a message comes back they
 * close the dialog so the next action starts from the page. deleteRow answers the string16
 * question with yes. The tests follow the rows through adds, renames and deletes; check the target
 * range in the form's unit; require a step in every group before save or back; check the dashboard
 * run after an edit; and show that slider position 0 is stored as 1 %.
 */
package com.garlalix.torque.fragment.workitem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlalix.torque.R;
import com.garlalix.torque.TestSupport;
import com.garlalix.torque.activity.MainActivity;
import com.garlalix.torque.databinding.FragmentAddNewWorkBinding;
import com.garlalix.torque.databinding.FragmentDashboardBinding;
import com.garlalix.torque.room.table.WorkItemTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import stubs.AppHost;

/**
 * The groups and steps of a BLOCK item: built while adding it (J13, in memory until the item is
 * saved) and edited on an existing item (J14, each change written at once).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingWorkCombinationFragmentTest {

    @Test
    public void buildsTheCombinationWhileAddingAndSavesItWithTheItem() throws Exception {
        AppHost.wrench();
        MainActivity activity = AddNewWorkFragmentTest.connected();
        FragmentAddNewWorkBinding form = AddNewWorkFragmentTest.openForm(activity);
        form.edtWorkName.setText("Wheel");
        TestSupport.touch(form.edtMode);
        TestSupport.pick(activity, 2); // Block
        // Opening the groups before a unit is chosen gives hint4, so the unit must come first.
        assertEquals(activity.getString(R.string.hint4), TestSupport.tap(form.CLWorkGroup));
        TestSupport.touch(form.edtUnit);
        TestSupport.pick(activity, 2); // ft·lb

        SettingWorkCombinationFragment groups = openGroups(activity, form.CLWorkGroup);
        assertEquals(activity.getString(R.string.setting_workgroup), groups.binding.textView.getText().toString());
        // An empty group name gives hint15, and group closes that dialog itself.
        assertEquals(activity.getString(R.string.hint15), group(activity, groups.binding.imgAdd, activity.getString(R.string.workgroup), null, ""));
        group(activity, groups.binding.imgAdd, activity.getString(R.string.workgroup), null, "Flange");
        group(activity, groups.binding.imgAdd, activity.getString(R.string.workgroup), null, "Cover");
        group(activity, groups.binding.imgAdd, activity.getString(R.string.workgroup), null, "Spare");
        // Row 1's edit icon opens the edt_work_combination dialog filled with "Cover". The rename
        // to "Lid" keeps the row's place.
        group(activity, icon(activity, groups, 1, R.id.imgEdit), activity.getString(R.string.edt_work_combination), "Cover", "Lid");
        // Deleting row 0 (Flange) leaves Lid followed by Spare.
        deleteRow(activity, groups.binding.RCV, 0);
        assertEquals(Arrays.asList("Lid", "Spare"), TestSupport.rows(activity, groups.binding.RCV));

        WorkCombinationDetailFragment steps = openSteps(activity, groups, 0);
        assertEquals("Lid", steps.binding.txtTitle.getText().toString());
        // Step checks match the form: an empty target gives error4, and 147.7 is above the ft·lb
        // bound of 147.6.
        assertEquals(activity.getString(R.string.error4), step(activity, steps.binding.imgAdd, "", 3));
        assertEquals(activity.getString(R.string.hint17, "14.8", "147.6"), step(activity, steps.binding.imgAdd, "147.7", 3));
        assertNull(step(activity, steps.binding.imgAdd, "40", 3));
        assertNull(step(activity, steps.binding.imgAdd, "60", 5));
        // Editing a step starts from its values, shown in ft·lb.
        View edit = TestSupport.row(activity, steps.binding.RCV, 0).findViewById(R.id.imgEdit);
        edit.performClick();
        // The step shows 40.0 in ft·lb. closePage dismisses the dialog without saving.
        assertEquals("40.0", ((TextView) activity.changeViewManager.getNowView().findViewById(R.id.editTextTextPersonName2)).getText().toString());
        activity.changeViewManager.closePage();
        // The kept edit icon reopens the dialog, and 45 replaces 40. Deleting row 1 then removes
        // the 60 step.
        assertNull(step(activity, edit, "45", 3));
        deleteRow(activity, steps.binding.RCV, 1);
        assertEquals(Collections.singletonList("No. 1 Torque 45.0 ft·lb Tolerance 3%"), TestSupport.rows(activity, steps.binding.RCV));

        // Saving needs a step in every group.
        steps.binding.back.performClick();
        groups = TestSupport.page(activity, SettingWorkCombinationFragment.class);
        groups.binding.back.performClick();
        TestSupport.page(activity, AddNewWorkFragment.class);
        // Spare has no step yet, so the save answers set_work_group.
        assertEquals(activity.getString(R.string.set_work_group), TestSupport.tap(form.button));
        groups = openGroups(activity, form.CLWorkGroup);
        steps = openSteps(activity, groups, 1);
        step(activity, steps.binding.imgAdd, "30", 5);
        steps.binding.back.performClick();
        TestSupport.page(activity, SettingWorkCombinationFragment.class).binding.back.performClick();
        TestSupport.page(activity, AddNewWorkFragment.class);
        // Spare now has a step of 30, every group has a step, and the save returns null.
        assertNull(TestSupport.tap(form.button));

        // The new item is second in the list, after the seeded M8 flange item.
        assertEquals("Wheel Block Work group 2", TestSupport.rows(activity, TestSupport.workItems(activity).RCV).get(1));
        // Reopening from the saved item's page reads back the groups and steps stored with it.
        groups = openGroups(activity, TestSupport.openWorkItem(activity, 1).binding.CLWorkGroup);
        assertEquals(Arrays.asList("Lid", "Spare"), TestSupport.rows(activity, groups.binding.RCV));
        assertEquals(Collections.singletonList("No. 1 Torque 45.0 ft·lb Tolerance 3%"),
                TestSupport.rows(activity, openSteps(activity, groups, 0).binding.RCV));
    }

    @Test
    public void editsTheCombinationOfTheActiveItemFromTheDashboard() throws Exception {
        AppHost.wrench();
        MainActivity activity = AppHost.launch();
        activity.appDatabase.workItemDao().insert(block(activity, "Wheel"));
        // The trailing strings are step torques: Flange gets steps of 50.0 and 60.0, and Cover
        // gets one of 30.0.
        TestSupport.workGroup(activity, 1, 1, "Flange", "50.0", "60.0");
        TestSupport.workGroup(activity, 1, 2, "Cover", "30.0");
        activity.appDatabase.workItemDao().insert(block(activity, "Gear"));
        TestSupport.workGroup(activity, 2, 1, "Rim", "70.0");
        TestSupport.connectWrench(activity);
        FragmentDashboardBinding dashboard = TestSupport.chooseWorkItem(activity, 0);
        // The test waits until the dashboard shows the active item's first group.
        AppHost.passUntil(activity, () -> dashboard.txtWork.getText().toString().equals("Flange"));

        dashboard.imgSettingWork.performClick();
        // The settings icon's picker offers edit_work and switch_work, and row 0 chooses edit.
        assertEquals(Arrays.asList(activity.getString(R.string.edit_work), activity.getString(R.string.switch_work)), TestSupport.pick(activity, 0));
        EditWorkFragment form = TestSupport.page(activity, EditWorkFragment.class);
        SettingWorkCombinationFragment groups = openGroups(activity, form.binding.CLWorkGroup);
        assertEquals(Arrays.asList("Flange", "Cover"), TestSupport.rows(activity, groups.binding.RCV));
        // Deleting Flange moves Cover to row 0. Cover is then renamed Lid, and Hub is added with
        // no steps.
        deleteRow(activity, groups.binding.RCV, 0);
        group(activity, icon(activity, groups, 0, R.id.imgEdit), activity.getString(R.string.edt_work_combination), "Cover", "Lid");
        group(activity, groups.binding.imgAdd, activity.getString(R.string.workgroup), null, "Hub");
        assertEquals(Arrays.asList("Lid", "Hub"), TestSupport.rows(activity, groups.binding.RCV));

        // Back and save are refused while a group has no step.
        groups.binding.back.performClick();
        TestSupport.page(activity, EditWorkFragment.class);
        // Hub has no step, so both back and save answer set_work_group.
        assertEquals(activity.getString(R.string.set_work_group), TestSupport.tap(form.binding.back));
        assertEquals(activity.getString(R.string.set_work_group), TestSupport.tap(form.binding.button));

        groups = openGroups(activity, form.binding.CLWorkGroup);
        WorkCombinationDetailFragment steps = openSteps(activity, groups, 0);
        // Lid still has Cover's single 30.0 step.
        assertEquals(Collections.singletonList("No. 1 Torque 30.0 N·m Tolerance 5%"), TestSupport.rows(activity, steps.binding.RCV));
        // The step is edited to 35, and a 45 step is added and then deleted, leaving 35 as the
        // only step.
        step(activity, TestSupport.row(activity, steps.binding.RCV, 0).findViewById(R.id.imgEdit), "35", 5);
        step(activity, steps.binding.imgAdd, "45", 5);
        deleteRow(activity, steps.binding.RCV, 1);
        steps.binding.back.performClick();
        groups = TestSupport.page(activity, SettingWorkCombinationFragment.class);
        steps = openSteps(activity, groups, 1);
        // Hub gets a 25 step, so every group now has one.
        step(activity, steps.binding.imgAdd, "25", 5);
        steps.binding.back.performClick();
        TestSupport.page(activity, SettingWorkCombinationFragment.class).binding.back.performClick();
        TestSupport.page(activity, EditWorkFragment.class);
        assertNull(TestSupport.tap(form.binding.button));

        // The run starts again at the first step of the renamed group.
        AppHost.passUntil(activity, () -> TestSupport.dashboard(activity) != null);
        FragmentDashboardBinding shown = TestSupport.dashboard(activity);
        // The dashboard shows Lid, "1/1" and 35.0, so the run starts again at the first step of
        // the first group.
        AppHost.passUntil(activity, () -> shown.txtWork.getText().toString().equals("Lid")
                && shown.txtWorkValue.getText().toString().equals("1/1") && shown.txtDefault.getText().toString().equals("35.0"));
        // The other item's steps are its own.
        groups = openGroups(activity, TestSupport.openWorkItem(activity, 1).binding.CLWorkGroup);
        assertEquals(Collections.singletonList("No. 1 Torque 70.0 N·m Tolerance 5%"),
                TestSupport.rows(activity, openSteps(activity, groups, 0).binding.RCV));
    }

    @Test
    public void aStepKeepsTheToleranceShownAndRefusesTextThatIsNoNumber() throws Exception {
        AppHost.wrench();
        MainActivity activity = AddNewWorkFragmentTest.connected();
        FragmentAddNewWorkBinding form = AddNewWorkFragmentTest.openForm(activity);
        TestSupport.touch(form.edtMode);
        TestSupport.pick(activity, 2); // Block
        TestSupport.touch(form.edtUnit);
        TestSupport.pick(activity, 0); // N·m
        SettingWorkCombinationFragment groups = openGroups(activity, form.CLWorkGroup);
        group(activity, groups.binding.imgAdd, activity.getString(R.string.workgroup), null, "Flange");
        WorkCombinationDetailFragment steps = openSteps(activity, groups, 0);

        // "." is refused with the N·m range hint rather than read as a number.
        assertEquals(activity.getString(R.string.hint17, "20.0", "200.0"), step(activity, steps.binding.imgAdd, ".", 3));
        // The slider at its start shows 1 %, and 1 % is what the step keeps.
        assertNull(step(activity, steps.binding.imgAdd, "40", 0));
        assertEquals(Collections.singletonList("No. 1 Torque 40.0 N·m Tolerance 1%"), TestSupport.rows(activity, steps.binding.RCV));
    }

    private static SettingWorkCombinationFragment openGroups(MainActivity activity, View button) {
        // Clicks the given CLWorkGroup button, from the form or from an item page, and returns the
        // groups page that is then current.
        button.performClick();
        return TestSupport.page(activity, SettingWorkCombinationFragment.class);
    }

    private static WorkCombinationDetailFragment openSteps(MainActivity activity, SettingWorkCombinationFragment groups, int row) {
        // Clicking a row's CL area opens that group's steps page.
        TestSupport.row(activity, groups.binding.RCV, row).findViewById(R.id.CL).performClick();
        return TestSupport.page(activity, WorkCombinationDetailFragment.class);
    }

    private static View icon(MainActivity activity, SettingWorkCombinationFragment groups, int row, int icon) {
        // Returns the view with the given id inside group row row, such as its edit icon.
        return TestSupport.row(activity, groups.binding.RCV, row).findViewById(icon);
    }

    /**
     * Opens the group-name dialog with {@code button} (checking its title and the name it starts
     * with), enters {@code name} and confirms; returns the message this gave, or null.
     */
    private static String group(MainActivity activity, View button, String title, String shownName, String name) {
        button.performClick();
        // The dialog is the view manager's current view, not an Android Dialog.
        View dialog = activity.changeViewManager.getNowView();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.textTitle)).getText().toString());
        EditText field = dialog.findViewById(R.id.edtMsg);
        // A null shownName means the name field starts empty.
        assertEquals(shownName == null ? "" : shownName, field.getText().toString());
        field.setText(name);
        String message = TestSupport.tap(dialog.findViewById(R.id.btnYes));
        // When a message comes back, the dialog is closed here so later getNowView calls do not
        // return it.
        if (message != null) activity.changeViewManager.closePage();
        return message;
    }

    /** Opens the step dialog with {@code button}, enters a target and tolerance and confirms; returns the message this gave, or null. */
    private static String step(MainActivity activity, View button, String target, int tolerance) {
        button.performClick();
        View dialog = activity.changeViewManager.getNowView();
        ((EditText) dialog.findViewById(R.id.editTextTextPersonName2)).setText(target);
        ((SeekBar) dialog.findViewById(R.id.seekBar2)).setProgress(tolerance);
        // The slider's raw progress is set, so 0 is kept as a 1 % step, as the third test shows.
        String message = TestSupport.tap(dialog.findViewById(R.id.btn));
        if (message != null) activity.changeViewManager.closePage();
        return message;
    }

    /** The row's delete icon, the string16 question, confirm. */
    private static void deleteRow(MainActivity activity, RecyclerView list, int row) {
        // tap returns the confirmation question, and answer(true) confirms the delete.
        assertEquals(activity.getString(R.string.string16), TestSupport.tap(TestSupport.row(activity, list, row).findViewById(R.id.imgDelete)));
        TestSupport.answer(true);
    }

    private static WorkItemTable block(MainActivity activity, String name) {
        // Mode "1" and work mode "3" (Block), with empty target and tolerance strings. The steps
        // added through workGroup carry the torques.
        WorkItemTable item = TestSupport.workItem(activity, "1", "3", "", "");
        item.setWorkName(name);
        return item;
    }
}
