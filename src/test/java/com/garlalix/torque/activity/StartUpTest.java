/*
 * Robolectric tests of the app's start-up. The first launch fetches the customer info and product
 * catalogue from the stub server and stores them. A second start's splash then shows the logo the
 * server serves. With the server stopped and nothing stored, the start shows the error15 dialog.
 * AppHost launches the activity, waits on conditions and owns the stub server, which each test
 * must leave running.
 */
package com.garlalix.torque.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlalix.torque.Global;
import com.garlalix.torque.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.AppHost;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    @Test
    public void firstStartStoresCustomerAndCatalogueAndTheNextStartShowsTheServedLogo() throws Exception {
        MainActivity first = AppHost.launch();
        // The customer info and catalogue arrive asynchronously, so the test waits until both are
        // stored before reading them.
        AppHost.idleUntil(first, () -> Global.getCustomerInfo(first) != null && Global.getProductCatalog(first) != null);
        assertEquals("7", Global.getCustomerInfo(first).getSys_response_data().getDevice_ver());
        assertEquals("TQ-200", Global.getProductCatalog(first).getSys_response_data().get(0).getCat_name());

        // The splash reads the stored customer info, so the second start shows the served logo
        // (256 x 128) in place of the layout's square default.
        MainActivity second = AppHost.start();
        ImageView logo = second.findViewById(R.id.logoImg);
        // A drawable whose width is twice its height can only be the served 256 x 128 bitmap,
        // since the layout's default is square.
        AppHost.idleUntil(second, () -> logo.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) logo.getDrawable()).getBitmap().getWidth() == 2 * ((BitmapDrawable) logo.getDrawable()).getBitmap().getHeight());
    }

    @Test
    public void startWithTheServerDownAndNothingStoredShowsError15() throws Exception {
        // With the server stopped, neither the customer info nor the catalogue can be fetched.
        AppHost.server().stop();
        try {
            MainActivity activity = AppHost.launch();
            AppHost.idleUntil(activity, () -> ShadowDialog.getLatestDialog() != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            TextView message = dialog.findViewById(R.id.textMsg);
            assertEquals(activity.getString(R.string.error15), message.getText().toString());
            // The failed fetch stores no catalogue, so nothing is left over for a later start.
            assertNull(Global.getProductCatalog(activity));
        } finally {
            // The restart is in the finally block so that later tests see a running server even
            // when an assertion above fails.
            AppHost.server().restart();
        }
    }
}
