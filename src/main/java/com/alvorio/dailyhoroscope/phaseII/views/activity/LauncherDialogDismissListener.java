/*
 * Click handler for a launcher dialog button. It hands a LauncherDialogTask, the launcher's
 * lifecycle scope and the IO dispatcher to h0.o, closes the dialog, then tells the launcher that
 * the dialog is gone.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.Dispatchers;

public final class LauncherDialogDismissListener implements View.OnClickListener {
    public final LauncherActivity launcherActivity;
    public final Dialog dialog;

    public LauncherDialogDismissListener(LauncherActivity launcherActivity, Dialog dialog) {
        this.launcherActivity = launcherActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LauncherActivity launcherActivity = this.launcherActivity;
        // This runs before dismiss(), so the task is handed off even though the dialog closes
        // right after.
        com.android.billingclient.api.h0.o(LifecycleOwnerKt.getLifecycleScope(launcherActivity),
                Dispatchers.getIO(), new LauncherDialogTask(launcherActivity, null), 2);
        this.dialog.dismiss();
        launcherActivity.afterDialogDismissed();
    }
}
