package com.alvorio.dailyhoroscope.phaseII.views.activity;

import com.google.android.play.core.install.InstallState;

/**
 * In-app update state listener. Only the downloaded status acts, and every other status is
 * ignored.
 */
public final class AppUpdateDownloadListener implements com.google.android.play.core.install.InstallStateUpdatedListener {
    public final LauncherActivity launcherActivity;

    public AppUpdateDownloadListener(LauncherActivity launcherActivity) {
        this.launcherActivity = launcherActivity;
    }

    @Override
    public final void onStateUpdate(InstallState obj) {
        // The cast throws if anything other than an InstallState is delivered.
        InstallState state = (InstallState) obj;
        // Install status 11: the update has finished downloading.
        if (state.installStatus() == 11) {
            this.launcherActivity.onUpdateDownloaded();
        }
    }
}
