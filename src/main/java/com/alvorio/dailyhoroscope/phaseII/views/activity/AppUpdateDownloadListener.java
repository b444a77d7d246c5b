/*
 * Listens to in-app update install state and tells the launcher screen once a download has
 * finished. Every other install status is ignored, so onUpdateDownloaded() runs only on DOWNLOADED
 * events.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;

public final class AppUpdateDownloadListener implements com.google.android.play.core.install.InstallStateUpdatedListener {
    /**
     * Screen that gets the download-complete notice. It is fixed for the listener's whole life.
     */
    public final LauncherActivity launcherActivity;

    public AppUpdateDownloadListener(LauncherActivity launcherActivity) {
        this.launcherActivity = launcherActivity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        // The update has finished downloading.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            this.launcherActivity.onUpdateDownloaded();
        }
    }
}
