/*
 * Runs injection once for a LauncherActivityBase when its context becomes available. The injected
 * flag makes later calls return early. The activity's generated component, cast to ReloadCallback,
 * then receives the activity through onReload.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LauncherContextListener implements OnContextAvailableListener {

    public final LauncherActivityBase owner;

    public LauncherContextListener(LauncherActivityBase hiltBaseActivity) {
        this.owner = hiltBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        final LauncherActivityBase hiltBaseActivity = this.owner;
        if (hiltBaseActivity.injected) {
            return;
        }
        hiltBaseActivity.injected = true;
        ReloadCallback reloadCallback = (ReloadCallback) hiltBaseActivity.generatedComponent();
        LauncherActivity launcherActivity = (LauncherActivity) hiltBaseActivity;
        reloadCallback.onReload(launcherActivity);
    }
}
