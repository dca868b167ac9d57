package com.garlalix.torque.fragment.dashBoard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;

import com.garlalix.torque.Global;
import com.garlalix.torque.R;
import com.garlalix.torque.TestSupport;
import com.garlalix.torque.activity.MainActivity;
import com.garlalix.torque.data.json.WorkItemData;
import com.garlalix.torque.databinding.FragmentChoiceWorkItemBinding;
import com.garlalix.torque.databinding.FragmentDashboardBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import stubs.AppHost;
import stubs.wrench.WrenchStandIn;

/** J7: choosing the active work item; a SYNC item is pushed to a sync wrench first. */
@RunWith(RobolectricTestRunner.class)
public class ChoiceWorkItemFragmentTest {
    /** N·m 150.0, 5 %: 23 10 24 FF 26 HH 2A LL 2E EU with 1500 = 0x05DC, EU = 0x52 (the app's sync command). */
    private static final byte[] SYNC_150 = {0x23, 0x10, 0x24, (byte) 0xFF, 0x26, 0x05, 0x2A, (byte) 0xDC, 0x2E, 0x52};
    /** N·m 60.0, 5 %: 600 = 0x0258. */
    private static final byte[] SYNC_60 = {0x23, 0x10, 0x24, (byte) 0xFF, 0x26, 0x02, 0x2A, 0x58, 0x2E, 0x52};

    @Test
    public void aSyncItemIsSentToTheWrenchAndItsEchoLandsOnTheDashboard() throws Exception {
        WrenchStandIn wrench = new WrenchStandIn().sync(5).inRange();
        MainActivity activity = AppHost.launch();
        activity.appDatabase.workItemDao().insert(TestSupport.workItem(activity, "1", "1", "50.0", "5")); // PEAK: not for a sync wrench
        // The sync-mode item, preset 150.0 with 5 %, is the one the sync wrench should be offered.
        activity.appDatabase.workItemDao().insert(TestSupport.workItem(activity, "0", "0", "150.0", "5"));

        TestSupport.connectWrench(activity);
        // Only the sync item is listed, so row 0 chosen next is the 150.0 item.
        assertEquals(1, TestSupport.rows(activity, chooser(activity).RCV).size());
        TestSupport.chooseWorkItem(activity, 0);

        List<byte[]> commands = wrench.commands();
        // The last command is compared, because it is the one that follows the choice.
        assertArrayEquals(SYNC_150, commands.get(commands.size() - 1));
        assertEquals(150f, wrench.target(), 0f);
        assertEquals("150.0", Global.workItemData.getDefaultValue());
    }

    @Test
    public void switchingFromTheDashboardToAnItemTheWrenchDoesNotConfirmResendsOnceThenShowsError11() throws Exception {
        WrenchStandIn wrench = new WrenchStandIn().sync(5).inRange();
        MainActivity activity = AppHost.launch();
        activity.appDatabase.workItemDao().insert(TestSupport.workItem(activity, "0", "0", "150.0", "5"));
        activity.appDatabase.workItemDao().insert(TestSupport.workItem(activity, "0", "0", "60.0", "5"));
        TestSupport.connectWrench(activity);
        FragmentDashboardBinding dashboard = TestSupport.chooseWorkItem(activity, 0);
        // The item is kept so that the failed switch can be shown to leave it in place.
        WorkItemData active = Global.workItemData;

        wrench.confirmsSync(false);
        dashboard.imgSettingWork.performClick();
        // The settings icon offers edit and switch, and index 1 picks switch.
        assertEquals(Arrays.asList(activity.getString(R.string.edit_work), activity.getString(R.string.switch_work)), TestSupport.pick(activity, 1));
        ChoiceWorkItemFragment page = TestSupport.page(activity, ChoiceWorkItemFragment.class);
        FragmentChoiceWorkItemBinding chooser = DataBindingUtil.getBinding(page.requireView());
        // Row 1 is the 60.0 item, whose command is SYNC_60.
        TestSupport.row(activity, chooser.RCV, 1).findViewById(R.id.checkbox).performClick();
        chooser.button.performClick();

        // No echo within 3 s: sent once more; none within another 3 s: error11.
        AppHost.passUntil(activity, () -> TestSupport.dialogShows(activity.getString(R.string.error11)));
        // There are exactly two copies of the 60.0 command: the first send and one resend, with no
        // third.
        assertEquals(2, wrench.commands().stream().filter(c -> Arrays.equals(SYNC_60, c)).count());
        AppHost.idleFor(activity, 100);
        // After the failure, the button can be used again, the chooser stays open and the active
        // item is unchanged.
        assertTrue(chooser.button.isEnabled());
        assertSame(page, activity.changeFragmentManager.getNowFragment());
        assertSame(active, Global.workItemData);
    }

    private static FragmentChoiceWorkItemBinding chooser(MainActivity activity) {
        // This holds only while the current fragment is the chooser page.
        return DataBindingUtil.getBinding(activity.changeFragmentManager.getNowFragment().requireView());
    }
}
