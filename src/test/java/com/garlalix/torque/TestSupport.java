package com.garlalix.torque;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garlalix.torque.activity.MainActivity;
import com.garlalix.torque.databinding.FragmentChoiceWorkItemBinding;
import com.garlalix.torque.databinding.FragmentDashboardBinding;
import com.garlalix.torque.databinding.FragmentSensorListBinding;
import com.garlalix.torque.databinding.FragmentWorkItemBinding;
import com.garlalix.torque.fragment.MainFragment;
import com.garlalix.torque.fragment.dashBoard.ChoiceWorkItemFragment;
import com.garlalix.torque.fragment.workitem.WorkContentFagment;
import com.garlalix.torque.room.table.WorkItemTable;
import com.garlalix.torque.room.table.WorkSetContentTable;
import com.garlalix.torque.room.table.WorkSetTable;

import com.google.android.material.tabs.TabLayout;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubs.AppHost;
import stubs.wrench.WrenchStandIn;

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

    /** Whether the newest dialog is showing this message (safe while a loading dialog shows). */
    public static boolean dialogShows(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.textMsg);
        return text != null && message.equals(text.getText().toString());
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

    /** A group of a BLOCK work item with its steps (targets in N·m, ±5 %), as the add form writes them. */
    public static void workGroup(MainActivity activity, long workId, long groupId, String name, String... targets) {
        WorkSetTable group = new WorkSetTable();
        group.setId(groupId);
        group.setWorkID(workId);
        group.setWorkGroupName(name);
        activity.appDatabase.workSetDao().insert(group);
        for (String target : targets) {
            WorkSetContentTable step = new WorkSetContentTable();
            step.setWorkID(workId);
            step.setWorkGroupName(name);
            step.setWorkGroupID(groupId);
            step.setDefaultValue(target);
            step.setErrorValue("5");
            activity.appDatabase.workSetContentDao().insert(step);
        }
    }

    /** Work Items tab (tab 1): returns it once its list is filled. */
    public static FragmentWorkItemBinding workItems(MainActivity activity) {
        page(activity, MainFragment.class);
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        AppHost.passUntil(activity, () -> activity.findViewById(R.id.imgAddWork) != null);
        FragmentWorkItemBinding list = DataBindingUtil.findBinding(activity.findViewById(R.id.imgAddWork));
        rows(activity, list.RCV);
        return list;
    }

    /** The rows of a list as the user reads them (scrolling down it): each row's shown texts joined by " ". */
    public static List<String> rows(MainActivity activity, RecyclerView list) {
        AppHost.passUntil(activity, () -> list.getAdapter() != null && !list.isLayoutRequested());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) rows.add(shownText(row(activity, list, i)));
        return rows;
    }

    /** Row {@code position} of a list, scrolled into view. */
    public static View row(MainActivity activity, RecyclerView list, int position) {
        AppHost.passUntil(activity, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        AppHost.passUntil(activity, () -> !list.isLayoutRequested() && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The non-empty texts of the shown TextViews in {@code view}, in layout order, joined by " ". */
    public static String shownText(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return ((TextView) view).getText().toString().trim();
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String part = shownText(((ViewGroup) view).getChildAt(i));
                if (!part.isEmpty()) text.append(text.length() == 0 ? "" : " ").append(part);
            }
        }
        return text.toString();
    }

    /** Work Items tab, then the card at {@code row}: returns the item's page. */
    public static WorkContentFagment openWorkItem(MainActivity activity, int row) {
        row(activity, workItems(activity).RCV, row).findViewById(R.id.card).performClick();
        return page(activity, WorkContentFagment.class);
    }

    /**
     * Waits until a page of this type is shown and the change of pages is over (the fade takes
     * 500 ms; only then has the page it replaced let go of its views), as before a user's next tap.
     */
    public static <T extends Fragment> T page(MainActivity activity, Class<T> type) {
        AppHost.passUntil(activity, () -> type.isInstance(activity.changeFragmentManager.getNowFragment())
                && activity.changeFragmentManager.getNowFragment().isResumed());
        AppHost.idleFor(activity, 600);
        return type.cast(activity.changeFragmentManager.getNowFragment());
    }

    /** A finger on a field that opens a picker on touch: down, then up. */
    public static void touch(View field) {
        long now = SystemClock.uptimeMillis();
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** Taps row {@code row} of the picker (SelectView) showing now; returns the rows it offered. */
    public static List<String> pick(MainActivity activity, int row) {
        RecyclerView list = activity.changeViewManager.getNowView().findViewById(R.id.list);
        List<String> rows = rows(activity, list);
        row(activity, list, row).performClick();
        return rows;
    }

    /**
     * Clicks {@code view}; returns the message of the dialog this opened (its title when it shows no
     * message), or null when none opened. A one-button dialog is closed with its button, as the user
     * reads and dismisses it.
     */
    public static String tap(View view) {
        Dialog before = ShadowDialog.getLatestDialog();
        view.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || dialog == before || !dialog.isShowing()) return null;
        TextView text = dialog.findViewById(R.id.textMsg);
        if (text.getVisibility() != View.VISIBLE) text = dialog.findViewById(R.id.textTitle);
        String message = text.getText().toString();
        View ok = dialog.findViewById(R.id.btn);
        if (ok != null) ok.performClick();
        return message;
    }

    /**
     * On the dashboard: one pull of the wrench per peak (a pull as the ring judges it: a throw-away
     * 0, two steps up, the peak, the release), each waited for until its record is saved (a peak
     * out of tolerance once the string23 countdown has run out). The ring judges readings on its
     * own thread, in real time, so each reading gets real time as well as looper time before the
     * next comes.
     */
    public static void recordPulls(MainActivity activity, WrenchStandIn wrench, float... peaks) {
        for (float peak : peaks) {
            int saved = activity.appDatabase.historyDao().getAll().size();
            pull(activity, wrench, 0, peak * 0.4f, peak * 0.8f, peak, peak * 0.2f);
            AppHost.passUntil(activity, () -> activity.appDatabase.historyDao().getAll().size() > saved);
        }
    }

    /**
     * On the dashboard of a TRACK item: the wrench at rest, a tap on the ring, then these readings
     * (within the item's work time); returns once the timer has run out and the run is saved.
     */
    public static void recordTrack(MainActivity activity, WrenchStandIn wrench, float... readings) {
        int saved = activity.appDatabase.historyDao().getAll().size();
        pull(activity, wrench, 0);
        dashboard(activity).customCircleView.performClick();
        pull(activity, wrench, readings);
        AppHost.passUntil(activity, () -> activity.appDatabase.historyDao().getAll().size() > saved);
    }

    /**
     * Readings one at a time, each given looper time and real time before the next: the ring
     * judges them on its own thread, which must not fall a reading behind.
     */
    public static void pull(MainActivity activity, WrenchStandIn wrench, float... readings) {
        for (float reading : readings) {
            wrench.pull(reading);
            AppHost.idleFor(activity, WrenchStandIn.FRAME_GAP_MS);
        }
    }

    /** Answers the two-button dialog showing now: its confirm button, or its cancel button. */
    public static void answer(boolean confirm) {
        ShadowDialog.getLatestDialog().findViewById(confirm ? R.id.btnYes : R.id.btnNo).performClick();
    }

    /** The time picker of {@code field}, then its row {@code row} (one per record, oldest first). */
    public static void pickTime(MainActivity activity, View field, int row) {
        touch(field);
        pick(activity, row);
    }

    /** Types into the password dialog and confirms; returns the message shown, or null. */
    public static String enterPassword(View dialog, String password) {
        ((EditText) dialog.findViewById(R.id.edtMsg)).setText(password);
        return tap(dialog.findViewById(R.id.btnYes));
    }
}
