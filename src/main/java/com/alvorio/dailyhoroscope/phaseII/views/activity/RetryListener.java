/*
 * Declares one callback, onRetry, which takes no arguments and returns nothing.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

public interface RetryListener {
    void onRetry();
}
