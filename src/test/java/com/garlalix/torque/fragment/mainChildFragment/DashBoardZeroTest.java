package com.garlalix.torque.fragment.mainChildFragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.garlalix.torque.TestSupport;
import com.garlalix.torque.activity.MainActivity;
import com.garlalix.torque.databinding.FragmentDashboardBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.AppHost;
import stubs.wrench.WrenchStandIn;

/** J9: zeroing the wrench from the dashboard. */
@RunWith(RobolectricTestRunner.class)
public class DashBoardZeroTest {

    @Test
    public void aLongPressOnTheRingSendsTheZeroCommandOnReleaseButOnTheTitleOnlyForASyncItem() throws Exception {
        WrenchStandIn wrench = AppHost.wrench();
        MainActivity activity = AppHost.launch();
        activity.appDatabase.workItemDao().insert(TestSupport.workItem(activity, "1", "1", "50.0", "5"));
        TestSupport.connectWrench(activity);
        FragmentDashboardBinding dashboard = TestSupport.chooseWorkItem(activity, 0);
        // Touches land at the view's centre, so layout must first give the ring a width.
        AppHost.passUntil(activity, () -> dashboard.customCircleView.getWidth() > 0);
        // Connecting and choosing the item already send commands, so only commands after this
        // count are checked.
        int sent = wrench.commands().size();

        longPress(activity, dashboard.txtTitle); // a PEAK item: nothing
        longPress(activity, dashboard.customCircleView);
        AppHost.passUntil(activity, () -> wrench.commands().size() > sent);
        // The extra idle time lets any further command arrive, so the exact count below would
        // catch one sent by the title press.
        AppHost.idleFor(activity, 300);

        List<byte[]> commands = wrench.commands();
        assertEquals(sent + 1, commands.size());
        assertArrayEquals(new byte[]{0x23, (byte) 0x80}, commands.get(sent));
    }

    /** A finger held on the view past the long-press time, then lifted. */
    private static void longPress(MainActivity activity, View view) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding past the long-press timeout, with 200 ms to spare, lets the long press fire
        // before the finger lifts.
        AppHost.idleFor(activity, ViewConfiguration.getLongPressTimeout() + 200);
        // Reusing the down time marks this up event as the end of the same gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }
}
