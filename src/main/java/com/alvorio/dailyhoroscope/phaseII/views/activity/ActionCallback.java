package com.alvorio.dailyhoroscope.phaseII.views.activity;

/**
 * Callback that reports that the action happened, with the orders screen it happened on.
 */
public interface ActionCallback {
    void onAction(YourOrdersActivity yourOrdersActivity);
}
