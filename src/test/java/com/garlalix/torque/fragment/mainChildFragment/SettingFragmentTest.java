/*
 * Robolectric tests of the Settings tab, which is the tab at index 3 of a launched MainActivity.
 * The version label is checked twice: once after customer info has loaded from the stub server,
 * and once with that server stopped so no customer info arrives. A third test opens the exit row's
 * dialog, checks its title and button texts, and cancels it to show that the activity keeps
 * running. Each test reaches the page through open, which selects the tab, idles the main looper
 * and takes the fragment out of two nested frame layouts.
 */
package com.garlalix.torque.fragment.mainChildFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.garlalix.torque.Global;
import com.garlalix.torque.R;
import com.garlalix.torque.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.AppHost;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    @Test
    public void showsTheVersionWithTheCustomersDeviceVersion() throws Exception {
        MainActivity activity = AppHost.launch();
        // The expected label carries the device version, which appears only after Global holds
        // customer info, so the test waits for that first.
        AppHost.idleUntil(activity, () -> Global.getCustomerInfo(activity) != null);

        SettingFragment page = open(activity);
        assertEquals("Ver 2.5.7", page.binding.txtVerName.getText().toString());
    }

    @Test
    public void withoutCustomerInfoShowsTheAppVersionAlone() throws Exception {
        // Stopping the stub server before launch leaves customer info unset. The finally block
        // restarts it so that later tests in the same process still have a server.
        AppHost.server().stop();
        try {
            MainActivity activity = AppHost.launch();
            SettingFragment page = open(activity);
            assertEquals("Ver 2.5", page.binding.txtVerName.getText().toString());
        } finally {
            AppHost.server().restart();
        }
    }

    @Test
    public void exitAsksFirstAndCancelStaysInTheApp() throws Exception {
        MainActivity activity = AppHost.launch();
        SettingFragment page = open(activity);

        page.binding.CL04.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(R.id.textTitle);
        assertTrue(title.isShown());
        assertEquals(activity.getString(R.string.string19), title.getText().toString());
        assertEquals(activity.getString(R.string.confirm), ((TextView) dialog.findViewById(R.id.btnYes)).getText().toString());
        TextView cancel = dialog.findViewById(R.id.btnNo);
        assertEquals(activity.getString(R.string.cancel), cancel.getText().toString());

        cancel.performClick();
        // Idling 100 ms lets the dismissal that cancel triggers run before the dialog state is
        // checked.
        AppHost.idleFor(activity, 100);
        assertFalse(dialog.isShowing());
        // The activity is not finishing and the settings page is still resumed, so cancel did not
        // carry out the exit.
        assertFalse(activity.isFinishing());
        assertTrue(page.isResumed());
    }

    /**
     * Selects the fourth tab and idles 100 ms so the fragment transaction commits. The activity's
     * frameLayout hosts a fragment whose own child manager places its page in a container with the
     * same id, so the lookup runs twice.
     */
    private static SettingFragment open(MainActivity activity) {
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(3).select();
        AppHost.idleFor(activity, 100);
        return (SettingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout)
                .getChildFragmentManager().findFragmentById(R.id.frameLayout);
    }
}
