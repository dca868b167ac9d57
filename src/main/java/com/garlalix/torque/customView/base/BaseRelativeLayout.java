package com.garlalix.torque.customView.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.garlalix.torque.activity.MainActivity;

/**
 * Base of the views opened as pages through ChangeViewManager. The context must be the
 * MainActivity; subclasses implement onClick for the controls they register with this.
 */
public abstract class BaseRelativeLayout extends RelativeLayout implements View.OnClickListener {
    protected MainActivity activity;

    public BaseRelativeLayout(Context context) {
        super(context);
        activity = (MainActivity) context;
    }

    public BaseRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        activity = (MainActivity) context;
    }

    /**
     * Asked first on a back press while this view is on top. false lets the manager close it.
     */
    public boolean onBackPressed() {
        return false;
    }
}
