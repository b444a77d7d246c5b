/*
 * Callback contract that signals a reload and passes the LauncherActivity it concerns.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

public interface ReloadCallback {
    void onReload(LauncherActivity launcherActivity);
}
