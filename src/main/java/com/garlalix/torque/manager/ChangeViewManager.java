package com.garlalix.torque.manager;

import android.view.ViewGroup;

import com.garlalix.torque.activity.MainActivity;
import com.garlalix.torque.customView.base.BaseRelativeLayout;

import java.util.ArrayList;

/**
 * Process-wide stack of view pages shown in the activity's mainView, above the fragment pages.
 * closePage removes only the top one.
 */
public class ChangeViewManager {
    private static ChangeViewManager changeViewManager = null;
    private ViewGroup mainView = null;
    private final ArrayList<BaseRelativeLayout> viewArrayList = new ArrayList<>();

    public static synchronized ChangeViewManager getInstance() {
        if (changeViewManager == null) {
            changeViewManager = new ChangeViewManager();
        }
        return changeViewManager;
    }

    /**
     * Runs on every MainActivity.onCreate. Views of an earlier activity belonged to its own
     * mainView, so the stack starts empty.
     */
    public void setChangeViewManager(MainActivity activity, ViewGroup mainView) {
        this.mainView = mainView;
        viewArrayList.clear();
    }

    public void changePage(BaseRelativeLayout view) {
        // The page takes every touch, so the screen below it cannot be tapped through.
        view.setClickable(true);
        mainView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewArrayList.add(view);
    }

    public void closePage() {
        if (viewArrayList.isEmpty()) return;
        BaseRelativeLayout view = viewArrayList.remove(viewArrayList.size() - 1);
        mainView.removeView(view);
    }

    /**
     * The top view page, or null when none is open.
     */
    public BaseRelativeLayout getNowView() {
        if (viewArrayList.isEmpty()) return null;
        return viewArrayList.get(viewArrayList.size() - 1);
    }
}
