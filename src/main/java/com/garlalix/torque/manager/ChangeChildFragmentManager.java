package com.garlalix.torque.manager;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garlalix.torque.fragment.base.BaseFragment;

/**
 * Switches the tab pages inside MainFragment. One instance per MainFragment, working on its child
 * fragment manager.
 */
public class ChangeChildFragmentManager {
    private static final String TAG = "ChangeChildFragmentManager";
    private final FragmentManager fragmentManager;
    private int frameLayoutId;

    private final FragmentManager.FragmentLifecycleCallbacks fragmentLifecycleCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
            Log.d(TAG, "child page shown: " + f.getClass().getSimpleName());
        }
    };

    public ChangeChildFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.fragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false);
    }

    public void setFrameLayoutId(int frameLayoutId) {
        this.frameLayoutId = frameLayoutId;
    }

    public void changePage(BaseFragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!fragment.isNotAnimations()) {
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
        }
        transaction.replace(frameLayoutId, fragment);
        if (!fragment.isNotAddToBackStack()) {
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();
        // Executed at once, so two quick tab changes are never run as one batch, in which the
        // reused dashboard could not be removed and added again.
        fragmentManager.executePendingTransactions();
    }

    /**
     * Pops the child back stack. Tab pages are never added to it, so this normally does nothing.
     */
    public void closePage() {
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }
    }

    public void unregisterFragmentLifecycleCallbacks() {
        fragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks);
    }
}
