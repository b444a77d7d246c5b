/*
 * Defers a call to the launcher's retrieveSharedPrefUpdateUI() until something runs it. The
 * activity is its only state.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

public final class LauncherRefreshRunnable implements Runnable {
    public final LauncherActivity launcherActivity;

    public LauncherRefreshRunnable(LauncherActivity launcherActivity) {
        this.launcherActivity = launcherActivity;
    }

    @Override
    public final void run() {
        this.launcherActivity.retrieveSharedPrefUpdateUI();
    }
}
