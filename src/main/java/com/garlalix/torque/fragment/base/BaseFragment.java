/*
 * Gives every page the same setup path: once the view exists, onViewCreated stores the hosting
 * MainActivity, hides the soft keyboard and then calls the subclass's initViews. isFirstCreate is
 * true from onCreate until the first onResume. This lets initViews tell the first view apart from
 * a view rebuilt later for the same instance.
 */
package com.garlalix.torque.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garlalix.torque.activity.MainActivity;
import com.garlalix.torque.tools.KeyboardHideTool;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    /**
     * Null until the first onViewCreated; the cast requires the host to be a MainActivity.
     */
    public MainActivity activity;
    public boolean isFirstCreate = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFirstCreate = true;
    }

    @Nullable
    @Override
    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void initViews();

    public abstract boolean isHaveBottomTabBar();

    public abstract boolean isNotAddToBackStack();

    public abstract boolean isNotAnimations();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (MainActivity) getActivity();

        if (activity != null) {
            KeyboardHideTool.hideSoftInput(activity);
        }

        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        isFirstCreate = false;
    }
}
