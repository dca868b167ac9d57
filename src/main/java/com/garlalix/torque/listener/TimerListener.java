package com.garlalix.torque.listener;

/**
 * Countdown callback. second 0 is the final tick.
 */
public interface TimerListener {
    void OnTime(int second);
}
