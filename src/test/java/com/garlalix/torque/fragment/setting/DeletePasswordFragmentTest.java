/*
 * Robolectric test of the password-change page, opened from the Settings tab's CL01 row. submit
 * fills the old, new and confirm fields, presses the button and reads the message of the newest
 * dialog. This lets the test walk the page's checks one at a time. A matching new pair stores the
 * PASSWORD setting and returns to MainFragment. Reopening the page shows that a second change is
 * refused with error12 and the stored value stays.
 */
package com.garlalix.torque.fragment.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.garlalix.torque.R;
import com.garlalix.torque.activity.MainActivity;
import com.garlalix.torque.fragment.MainFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.AppHost;

@RunWith(RobolectricTestRunner.class)
public class DeletePasswordFragmentTest {

    @Test
    public void checksInOrderThenChangesThePasswordOnceAwayFromTheDefault() throws Exception {
        MainActivity activity = AppHost.launch();
        DeletePasswordFragment page = open(activity);

        // Each submit fixes the previous failure and exposes the next check. The order is: empty
        // old password (hint16), wrong old password (error10), empty new password (hint8), empty
        // confirmation (hint9), then a mismatched pair (error9).
        assertEquals(activity.getString(R.string.hint16), submit(page, "", "", ""));
        assertEquals(activity.getString(R.string.error10), submit(page, "wrong", "", ""));
        assertEquals(activity.getString(R.string.hint8), submit(page, "TORQUETOOLS", "", ""));
        assertEquals(activity.getString(R.string.hint9), submit(page, "TORQUETOOLS", "abc", ""));
        assertEquals(activity.getString(R.string.error9), submit(page, "TORQUETOOLS", "abc", "abd"));

        submit(page, "TORQUETOOLS", "abc", "abc");
        // Idling 300 ms lets the navigation back to MainFragment finish before the current
        // fragment is read.
        AppHost.idleFor(activity, 300);
        assertTrue(activity.changeFragmentManager.getNowFragment() instanceof MainFragment);
        // settingsDao returns a list, and the test reads its first PASSWORD row.
        assertEquals("abc", activity.appDatabase.settingsDao().getSettings("PASSWORD").get(0).getValue());

        // The new password is now the old one, but it cannot be changed a second time.
        page = open(activity);
        // The correct current password "abc" is given, yet error12 comes back and the stored value
        // stays "abc".
        assertEquals(activity.getString(R.string.error12), submit(page, "abc", "xyz", "xyz"));
        assertEquals("abc", activity.appDatabase.settingsDao().getSettings("PASSWORD").get(0).getValue());
    }

    /** Settings tab, then the password row. */
    private static DeletePasswordFragment open(MainActivity activity) {
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(3).select();
        // Idles 100 ms for the tab switch, clicks CL01, then idles 300 ms for the page change. The
        // cast throws if another page became current.
        AppHost.idleFor(activity, 100);
        activity.findViewById(R.id.CL01).performClick();
        AppHost.idleFor(activity, 300);
        return (DeletePasswordFragment) activity.changeFragmentManager.getNowFragment();
    }

    /** Fills the three fields, presses the button and returns the message of the dialog shown. */
    private static String submit(DeletePasswordFragment page, String old, String password, String check) {
        page.binding.edtOldPassword.setText(old);
        page.binding.edtPassword.setText(password);
        page.binding.edtCheckPassword.setText(check);
        // Keeping the previous latest dialog lets submit tell whether the click showed a new one.
        Dialog before = ShadowDialog.getLatestDialog();
        page.binding.button.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no new dialog the click produced no message, so null is returned. This is the
        // success case.
        if (dialog == before) return null;
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.textMsg)).getText().toString();
    }
}
