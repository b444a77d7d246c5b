/*
 * Lets a view click complete an in-app update through the launcher's Play Core update manager.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.view.View;

public final class AppUpdateClickListener implements View.OnClickListener {
    public final LauncherActivity activity;

    public AppUpdateClickListener(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    @Override
    public final void onClick(View view) {
        // The manager is read at click time, so one assigned after construction is still used;
        // while it is null the click does nothing.
        com.google.android.play.core.appupdate.AppUpdateManager updateManager = this.activity.appUpdateManager;
        if (updateManager != null) {
            updateManager.completeUpdate();
        }
    }
}
