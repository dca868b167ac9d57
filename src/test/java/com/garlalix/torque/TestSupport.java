package com.garlalix.torque;

import android.app.Dialog;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.garlalix.torque.activity.MainActivity;
import com.garlalix.torque.databinding.FragmentChoiceWorkItemBinding;
import com.garlalix.torque.databinding.FragmentDashboardBinding;
import com.garlalix.torque.databinding.FragmentSensorListBinding;
import com.garlalix.torque.fragment.dashBoard.ChoiceWorkItemFragment;
import com.garlalix.torque.room.table.WorkItemTable;

import org.robolectric.shadows.ShadowDialog;

import stubs.AppHost;

/** Steps that several job tests take on the way to the job they check. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Dashboard Bluetooth icon, the first wrench the scan lists, connect: lands on the chooser. */
    public static void connectWrench(MainActivity activity) {
        activity.findViewById(R.id.imgBluetooth).performClick();
        FragmentSensorListBinding list = DataBindingUtil.getBinding(activity.changeFragmentManager.getNowFragment().requireView());
        AppHost.passUntil(activity, () -> list.RCV.getChildCount() > 0);
        list.RCV.getChildAt(0).performClick();
        list.connect.performClick();
        AppHost.passUntil(activity, () -> activity.changeFragmentManager.getNowFragment() instanceof ChoiceWorkItemFragment);
    }

    /** On the chooser: ticks row {@code row} and confirms; returns once the dashboard shows. */
    public static FragmentDashboardBinding chooseWorkItem(MainActivity activity, int row) {
        FragmentChoiceWorkItemBinding chooser = DataBindingUtil.getBinding(activity.changeFragmentManager.getNowFragment().requireView());
        AppHost.passUntil(activity, () -> chooser.RCV.getChildCount() > row);
        chooser.RCV.getChildAt(row).findViewById(R.id.checkbox).performClick();
        chooser.button.performClick();
        AppHost.passUntil(activity, () -> activity.findViewById(R.id.imgBluetooth) != null);
        return dashboard(activity);
    }

    public static FragmentDashboardBinding dashboard(MainActivity activity) {
        return DataBindingUtil.findBinding(activity.findViewById(R.id.imgBluetooth));
    }

    /** The message of the newest dialog, or null when it is no longer showing. */
    public static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        return ((TextView) dialog.findViewById(R.id.textMsg)).getText().toString();
    }

    /** A work item of the stand-in wrench's category (TQ-200) in N·m, as the add form stores it. */
    public static WorkItemTable workItem(MainActivity activity, String mode, String workMode, String defaultValue, String errorValue) {
        WorkItemTable item = new WorkItemTable();
        item.setWorkName("M8 flange");
        item.setMode(mode);
        item.setWorkMode(workMode);
        item.setTorqueCategoryType("TQ-200");
        item.setUnit(activity.getString(R.string.unit1));
        item.setDefaultValue(defaultValue);
        item.setErrorValue(errorValue);
        item.setAmount(1);
        item.setWorkTime("0");
        item.setRecordTime("3");
        item.setShockEnable(false);
        return item;
    }
}
