/*
 * Robolectric tests that drive MainActivity through AppHost, advancing looper time with idleFor.
 * They check the start from the logo page to the main page, how back walks down fragment pages and
 * overlay view pages, and how the countdown dialog from showCustomDialog behaves after an answer,
 * with no time, and across a recreate. The tests read state through the activity's page managers
 * and the latest shown dialog.
 */
package com.garlalix.torque.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.garlalix.torque.R;
import com.garlalix.torque.customView.CustomTimeDialogView;
import com.garlalix.torque.customView.SelectView;
import com.garlalix.torque.data.json.HistoryData;
import com.garlalix.torque.fragment.LogoFragment;
import com.garlalix.torque.fragment.MainFragment;
import com.garlalix.torque.fragment.bluetooth.SensorListFragment;
import com.garlalix.torque.fragment.mainChildFragment.DashBoardFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubs.AppHost;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startPassesLogoAfterTwoSecondsToDashboardWithFourTabs() throws Exception {
        MainActivity activity = AppHost.start();
        // 1900 ms then 200 more brackets the two-second switch: the logo must still show at 1.9 s
        // and be gone by 2.1 s.
        AppHost.idleFor(activity, 1900);
        assertTrue(activity.changeFragmentManager.getNowFragment() instanceof LogoFragment);

        AppHost.idleFor(activity, 200);
        MainFragment main = (MainFragment) activity.changeFragmentManager.getNowFragment();
        assertEquals(4, ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabCount());
        // The dashboard is the first child page MainFragment puts in its frame.
        assertTrue(main.getChildFragmentManager().findFragmentById(R.id.frameLayout) instanceof DashBoardFragment);
    }

    @Test
    public void backReturnsToThePageBelowAndStopsOnTheMainPage() throws Exception {
        MainActivity activity = AppHost.launch();

        activity.findViewById(R.id.imgBluetooth).performClick();
        // Checked with no idling, since ChangeFragmentManager executes the transaction before
        // returning.
        assertTrue(activity.changeFragmentManager.getNowFragment() instanceof SensorListFragment);

        activity.onBackPressed();
        // 500 ms lets the fade of the page change finish.
        AppHost.idleFor(activity, 500);
        assertTrue(activity.changeFragmentManager.getNowFragment() instanceof MainFragment);

        // On the main page back changes nothing and must not finish the activity.
        activity.onBackPressed();
        AppHost.idleFor(activity, 500);
        assertTrue(activity.changeFragmentManager.getNowFragment() instanceof MainFragment);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backClosesOnlyTheTopOverlay() throws Exception {
        MainActivity activity = AppHost.launch();
        HistoryData entry = new HistoryData();
        // One history entry gives the time dialog a row to offer; its listener is never reached
        // here.
        entry.setTimeStamp("2024-05-01T14:05:09");
        ArrayList<HistoryData> list = new ArrayList<>();
        list.add(entry);
        CustomTimeDialogView timeDialog = new CustomTimeDialogView(activity, list, (mode, start, end) -> { });
        activity.changeViewManager.changePage(timeDialog);

        // A tap on the start time opens the time picker over the time dialog.
        long now = SystemClock.uptimeMillis();
        // Only a release is sent, which is enough for the start-time field to open the picker.
        timeDialog.findViewById(R.id.edtStartTime).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
        assertTrue(activity.changeViewManager.getNowView() instanceof SelectView);

        activity.onBackPressed();
        // Back removes just the picker; the time dialog stays attached to mainView.
        assertSame(timeDialog, activity.changeViewManager.getNowView());
        assertSame(activity.binding.mainView, timeDialog.getParent());

        activity.onBackPressed();
        assertNull(activity.changeViewManager.getNowView());
    }

    // ---------------------------------------------------------------- the countdown dialog

    @Test
    public void anAnswerStopsTheCountdown() throws Exception {
        MainActivity activity = AppHost.launch();
        List<Integer> timeouts = new ArrayList<>();
        // A time of "2" starts a countdown whose run-out would add to timeouts.
        activity.showCustomDialog("Save?", "2", "Save", null, "Discard", null, timeouts::add);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        // Four seconds is long enough for the countdown to run out had the answer not stopped it.
        AppHost.idleFor(activity, 4000);
        assertTrue(timeouts.isEmpty());
    }

    @Test
    public void withoutATimeTheDialogWaitsForAnAnswer() throws Exception {
        MainActivity activity = AppHost.launch();
        List<Integer> timeouts = new ArrayList<>();
        // A null time means no countdown: the dialog stays up and nothing reaches timeouts.
        activity.showCustomDialog("Save?", null, "Save", null, "Discard", null, timeouts::add);
        AppHost.idleFor(activity, 4000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(timeouts.isEmpty());
    }

    @Test
    public void theCountdownEndsWithItsActivity() throws Exception {
        MainActivity activity = AppHost.launch();
        List<Integer> timeouts = new ArrayList<>();
        activity.showCustomDialog("Save?", "2", "Save", null, "Discard", null, timeouts::add);
        // The countdown must stop with the old activity instead of calling back after it is gone.
        activity.recreate(); // a configuration change, such as another system language
        AppHost.idleFor(activity, 4000);
        assertTrue(timeouts.isEmpty());
    }
}
