package com.alvorio.dailyhoroscope.phaseII.views.activity;

/**
 * No-argument callback that only reports that the action happened.
 */
public interface ActionCallback {
    void onAction();
}
