/*
 * Shows a list of strings as a picker page with a cancel button. setItems builds a SelectAdapter
 * with a vertical LinearLayoutManager. setOnItemClickListener hands the listener to that adapter,
 * so it has effect only after setItems, the order the list constructor uses. The attribute
 * constructor only inflates, leaving the list empty until setItems is called. Cancel closes the
 * current page first and then calls the optional cancel listener.
 */
package com.garlalix.torque.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garlalix.torque.R;
import com.garlalix.torque.adapter.SelectAdapter;
import com.garlalix.torque.customView.base.BaseRelativeLayout;
import com.garlalix.torque.databinding.ViewSelectBinding;
import com.garlalix.torque.listener.OnCancelClickListener;
import com.garlalix.torque.listener.OnItemClickListener;
import com.garlalix.torque.tools.UiTool;

import java.util.ArrayList;

public class SelectView extends BaseRelativeLayout {
    private ViewSelectBinding binding;
    private OnCancelClickListener onCancelClickListener;
    public SelectView(Context context, ArrayList<String> items, OnItemClickListener onItemClickListener) {
        super(context);

        this.initViews(context);
        setItems(items);
        setOnItemClickListener(onItemClickListener);
    }

    public SelectView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.initViews(context);


    }

    private void initViews(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_select, this, true);
        binding.cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page closes before the cancel listener runs, so the listener sees the picker
                // already closed.
                activity.changeViewManager.closePage();
                if (onCancelClickListener != null) {
                    onCancelClickListener.onClick(v);
                }
            }
        });
        binding.cancel.setTextSize(UiTool.getZoom(activity,binding.cancel.getTextSize()));
    }

    public void setItems(ArrayList<String> items) {
        // With more than five items, the list height is capped at 650 pixels. The change is
        // posted, so it runs after the current setup, and requestLayout applies it. Five or fewer
        // items keep the layout's own height.
        if (items.size() > 5) {
            binding.getRoot().post(new Runnable() {
                public void run() {
                    binding.list.getLayoutParams().height = 650;
                    binding.list.requestLayout();
                }
            });
        }

        // Each call replaces the adapter, which drops any item listener set on the old one.
        SelectAdapter selectAdapter = new SelectAdapter(items);
        binding.list.setLayoutManager(new LinearLayoutManager(activity));
        binding.list.setAdapter(selectAdapter);
    }

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        // With no SelectAdapter in place, the listener is dropped without notice.
        if (binding.list.getAdapter() != null && binding.list.getAdapter() instanceof SelectAdapter) {
            ((SelectAdapter)binding.list.getAdapter()).setOnItemClickListener(onItemClickListener);
        }
    }

    /**
     * Cancel clicks go to the listener set in initViews, not here.
     */
    public void onClick(View v) {
    }

    /**
     * The listener is read at click time, so it may be set at any point before cancel is pressed.
     */
    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }
}
