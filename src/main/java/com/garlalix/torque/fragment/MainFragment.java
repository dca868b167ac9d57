/*
 * Hosts the main screen: a tab bar whose four tabs swap child pages into one frame through a
 * ChangeChildFragmentManager built on the child fragment manager. The binding is kept across view
 * recreation and detached from any old parent before reuse, and the frame id is handed to the
 * manager on every onCreateView. On first creation, initViews installs a tab listener that defers
 * each page change to the root view's queue, then opens the dashboard. The Work Items tab is
 * refused while Global.mBleTorqueCategoryType is null, which SensorListFragment sets on every BLE
 * disconnect.
 */
package com.garlalix.torque.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.garlalix.torque.Global;
import com.garlalix.torque.R;
import com.garlalix.torque.databinding.FragmentMainBinding;
import com.garlalix.torque.fragment.base.BaseFragment;
import com.garlalix.torque.fragment.mainChildFragment.DashBoardFragment;
import com.garlalix.torque.fragment.mainChildFragment.HistoryRecordFragment;
import com.garlalix.torque.fragment.mainChildFragment.SettingFragment;
import com.garlalix.torque.fragment.mainChildFragment.WorkItemFragment;
import com.garlalix.torque.manager.ChangeChildFragmentManager;

public class MainFragment extends BaseFragment {
    private final String TAG = MainFragment.class.getSimpleName();
    public ChangeChildFragmentManager changeChildFragmentManager;
    /**
     * Position of the last tab whose page was actually shown; used to move the selection back when
     * Work Items is refused.
     */
    int lastPos = 0;
    private FragmentMainBinding binding;
    /**
     * One dashboard instance is reused on every visit, while the other tabs build a new page each
     * time.
     */
    private DashBoardFragment dashBoardFragment = new DashBoardFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so it outlives view recreation; its frame id is set later, in
        // onCreateView.
        changeChildFragmentManager = new ChangeChildFragmentManager(getChildFragmentManager());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding != null) {
            // A kept root still attached to the old container must be detached, because a view
            // that has a parent cannot be added again; endViewTransition first ends any pending
            // removal animation on it.
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.endViewTransition(binding.getRoot());
                parent.removeView(binding.getRoot());
            }
        }

        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        }

        changeChildFragmentManager.setFrameLayoutId(binding.frameLayout.getId());

        return binding.getRoot();
    }

    @Override
    public void initViews() {
        if (isFirstCreate) {
            // Clearing first keeps a single listener on the tab bar.
            binding.tabLayout.clearOnTabSelectedListeners();
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    Log.d(TAG, "onTabSelected tab=" + tab.getPosition());

                    // Deferred to the root view's queue so the page swap runs after the tab
                    // selection has finished.
                    binding.getRoot().post(new Runnable() {
                        @Override
                        public void run() {
                            int pos = tab.getPosition();
                            switch (pos) {
                                case 0: {//Dashboard
                                    changeChildFragmentManager.changePage(dashBoardFragment);
                                    lastPos = 0;
                                    break;
                                }
                                case 1: {//Work Items
                                    if (Global.mBleTorqueCategoryType == null) {
                                        activity.showCustomOneBtnDialog(activity.getString(R.string.hint10), activity.getString(R.string.confirm), null);
                                        // Example: on Dashboard (lastPos 0), tapping Work Items
                                        // with no category type shows the hint and selects tab 0
                                        // again, which reaches case 0 and shows the same dashboard
                                        // instance.
                                        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(lastPos));
                                    } else {
                                        changeChildFragmentManager.changePage(new WorkItemFragment());
                                        lastPos = 1;
                                    }
                                    break;
                                }
                                case 2: {//History Record
                                    changeChildFragmentManager.changePage(new HistoryRecordFragment());
                                    lastPos = 2;
                                    break;
                                }
                                case 3: {//Setting
                                    changeChildFragmentManager.changePage(new SettingFragment());
                                    lastPos = 3;
                                    break;
                                }
                            }
                        }
                    });
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    Log.d(TAG, "onTabUnselected tab=" + tab.getPosition());
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    Log.d(TAG, "onTabReselected tab=" + tab.getPosition());
                }
            });

            // If tab 0 is already selected, TabLayout reports a reselection, which only logs, so
            // the dashboard page is also set directly here.
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0));
            changeChildFragmentManager.changePage(dashBoardFragment);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with creating the manager in onCreate, so the manager's callbacks are released
        // only when this fragment itself is destroyed.
        changeChildFragmentManager.unregisterFragmentLifecycleCallbacks();
    }

    @Override
    public boolean isHaveBottomTabBar() {
        return false;
    }

    @Override
    public boolean isNotAddToBackStack() {
        return false;
    }

    @Override
    public boolean isNotAnimations() {
        return true;
    }

    @Override
    public void onClick(View v) {

    }

}
