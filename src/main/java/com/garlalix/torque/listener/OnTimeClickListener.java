package com.garlalix.torque.listener;

/**
 * Reports a chosen time range. mode 100 means the range was confirmed; the two strings are ISO
 * local date-time timestamps.
 */
public interface OnTimeClickListener {
    void onTimeClick(int mode, String startTime, String endTime);
}
