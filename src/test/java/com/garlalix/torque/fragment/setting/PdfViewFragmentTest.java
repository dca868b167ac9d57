/*
 * Robolectric tests of the manual page, which is opened from the Settings tab's CL02 row and loads
 * a PDF into a remote pager. Under the default locale the stub server holds the manual. The pager
 * then becomes the only child of LLpdf, its adapter has 2 pages, and the first page view gets a
 * drawable. With the default locale set to German the server has no manual for the request: once
 * the download thread is gone the pager has no adapter, LLpdf is empty and the page is still
 * current.
 */
package com.garlalix.torque.fragment.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.widget.ImageView;

import com.garlalix.torque.R;
import com.garlalix.torque.activity.MainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import stubs.AppHost;

@RunWith(RobolectricTestRunner.class)
public class PdfViewFragmentTest {

    @Test
    public void showsThePagesOfTheServedManual() throws Exception {
        MainActivity activity = AppHost.launch();
        PdfViewFragment page = open(activity);

        // The pager is added to LLpdf only after its download completes, so the test waits on the
        // child count.
        AppHost.idleUntil(activity, () -> page.binding.LLpdf.getChildCount() == 1);
        assertSame(page.remotePDFViewPager, page.binding.LLpdf.getChildAt(0));
        assertEquals(2, page.remotePDFViewPager.getAdapter().getCount());
        // The pager creates page views after the adapter is set, so the test waits for a child
        // before reading its drawable.
        AppHost.idleUntil(activity, () -> page.remotePDFViewPager.getChildCount() > 0);
        assertNotNull(((ImageView) page.remotePDFViewPager.getChildAt(0)).getDrawable());
    }

    @Test
    public void aManualTheServerDoesNotHoldShowsNothing() throws Exception {
        Locale locale = Locale.getDefault();
        // The locale is changed before launch so the page makes its request under it. The finally
        // block restores it for other tests.
        Locale.setDefault(Locale.GERMAN);
        try {
            MainActivity activity = AppHost.launch();
            PdfViewFragment page = open(activity);

            // Failure changes no view, so the test waits for the RemotePDFViewPager thread to
            // exit, then idles 100 ms for whatever it posted back.
            AppHost.idleUntil(activity, () -> !downloading());
            AppHost.idleFor(activity, 100);
            assertNull(page.remotePDFViewPager.getAdapter());
            assertEquals(0, page.binding.LLpdf.getChildCount());
            assertSame(page, activity.changeFragmentManager.getNowFragment());
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** Settings tab, then the manual row. */
    private static PdfViewFragment open(MainActivity activity) {
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(3).select();
        // Idles 100 ms for the tab switch, clicks CL02 and idles 300 ms for the page change before
        // reading the current fragment.
        AppHost.idleFor(activity, 100);
        activity.findViewById(R.id.CL02).performClick();
        AppHost.idleFor(activity, 300);
        return (PdfViewFragment) activity.changeFragmentManager.getNowFragment();
    }

    /** The pager downloads on a thread of its own. */
    private static boolean downloading() {
        // Thread.getAllStackTraces covers every live thread, and the match is on the exact thread
        // name.
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().equals("RemotePDFViewPager"));
    }
}
