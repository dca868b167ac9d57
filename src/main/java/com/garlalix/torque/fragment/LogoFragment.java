/*
 * Shows a splash page with the customer logo, then hands over to MainFragment two seconds after
 * the page starts. initViews loads the logo URL from the stored customer info with Glide, but only
 * when every level of that info is present. onStart posts a delayed runnable on the root view and
 * onStop removes it, so leaving the page early cancels the handover. The status bar icon setting
 * is switched off while the page is started and back on when it stops.
 */
package com.garlalix.torque.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.garlalix.torque.Global;
import com.garlalix.torque.R;
import com.garlalix.torque.data.json.CustomerInfo;
import com.garlalix.torque.databinding.FragmentLogoBinding;
import com.garlalix.torque.fragment.base.BaseFragment;

public class LogoFragment extends BaseFragment {
    /**
     * Delay in milliseconds between startCount and the handover runnable.
     */
    private final long time = 2000;
    private FragmentLogoBinding binding;
    private final Runnable startCountRunnable = new Runnable() {
        @Override
        public void run() {
            // Invokes the activity's back handling first and then opens MainFragment, both from
            // the root view's queue on the UI thread.
            activity.onBackPressed();
            activity.changeFragmentManager.changePage(new MainFragment());
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_logo, container, false);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        CustomerInfo data = Global.getCustomerInfo(activity);
        // A null at any level skips the load and leaves the image view as the layout defines it.
        if (data != null) {
            if (data.getSys_response_data() != null) {
                if (data.getSys_response_data().getCust_logo_image_url() != null) {
                    Glide.with(activity).load(data.getSys_response_data().getCust_logo_image_url()).into(binding.logoImg);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        activity.setStatusBarIcon(false);
        startCount();
    }

    @Override
    public void onStop() {
        super.onStop();
        activity.setStatusBarIcon(true);
        binding.getRoot().removeCallbacks(startCountRunnable);
    }

    @Override
    public boolean isHaveBottomTabBar() {
        return false;
    }

    @Override
    public boolean isNotAddToBackStack() {
        return true;
    }

    @Override
    public boolean isNotAnimations() {
        return true;
    }

    private void startCount() {
        // Removing first keeps at most one pending handover, even if onStart runs twice without an
        // onStop between.
        binding.getRoot().removeCallbacks(startCountRunnable);
        binding.getRoot().postDelayed(startCountRunnable, time);
    }

    @Override
    public void onClick(View v) {

    }
}
