package com.garlalix.torque.listener;

import android.view.View;

/**
 * Called after a page has been closed with its cancel button.
 */
public interface OnCancelClickListener {
    void onClick(View v);
}
