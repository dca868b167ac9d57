package com.garlalix.torque.manager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garlalix.torque.activity.MainActivity;
import com.garlalix.torque.fragment.base.BaseFragment;

/**
 * Process-wide page switcher for the activity's container. Each page replaces the previous one;
 * the page's own flags decide whether it goes onto the back stack and whether it is animated.
 */
public class ChangeFragmentManager {
    private static ChangeFragmentManager changeFragmentManager = null;
    private MainActivity activity = null;
    private int containerId;

    public static synchronized ChangeFragmentManager getInstance() {
        if (changeFragmentManager == null) {
            changeFragmentManager = new ChangeFragmentManager();
        }
        return changeFragmentManager;
    }

    /**
     * Runs on every MainActivity.onCreate, so the manager always works on the current activity.
     */
    public void setChangeFragmentManager(MainActivity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    public void changePage(BaseFragment fragment) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!fragment.isNotAnimations()) {
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
        }
        transaction.replace(containerId, fragment);
        if (!fragment.isNotAddToBackStack()) {
            transaction.addToBackStack(null);
        }
        // No fragment state is ever restored (BaseActivity passes null to super.onCreate), so a
        // change after onSaveInstanceState loses nothing.
        transaction.commitAllowingStateLoss();
        // Executed at once, so getNowFragment and isAddToBackStack report the new page as soon as
        // this returns.
        fragmentManager.executePendingTransactions();
    }

    /**
     * The page shown in the container now, also after a pop.
     */
    public Fragment getNowFragment() {
        return activity.getSupportFragmentManager().findFragmentById(containerId);
    }

    /**
     * True only when the back stack has an entry the system back can pop.
     */
    public boolean isAddToBackStack() {
        return activity.getSupportFragmentManager().getBackStackEntryCount() > 0;
    }
}
