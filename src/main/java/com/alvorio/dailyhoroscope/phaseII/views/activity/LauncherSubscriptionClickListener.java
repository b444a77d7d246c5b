/*
 * Click handler for a launcher dialog. It picks its background work by the activity's dialogMode,
 * then always closes the dialog and notifies the launcher. Mode 0 hands only a
 * FetchSubscriptionPlansTask to h0.o on the launcher's lifecycle scope. Any other mode hands a
 * FetchSubscriptionPlansJob on the view model's own scope and a CheckSubscriptionTask on the
 * lifecycle scope, both with the IO dispatcher.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.alvorio.dailyhoroscope.phaseII.viewmodel.FetchSubscriptionPlansJob;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.LauncherViewModel;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class LauncherSubscriptionClickListener implements View.OnClickListener {
    public final LauncherActivity launcherActivity;
    public final Dialog dialog;

    public LauncherSubscriptionClickListener(LauncherActivity launcherActivity, Dialog dialog) {
        this.launcherActivity = launcherActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LauncherActivity launcherActivity = this.launcherActivity;
        // dialogMode is read at click time, so the branch follows whatever mode the launcher holds
        // at that moment.
        if (launcherActivity.dialogMode == 0) {
            com.android.billingclient.api.h0.o(LifecycleOwnerKt.getLifecycleScope(launcherActivity),
                    Dispatchers.getIO(), new FetchSubscriptionPlansTask(launcherActivity, null), 2);
        } else {
            LauncherViewModel model = launcherActivity.getLauncherViewModel();
            kotlinx.coroutines.CoroutineScope scope = model.scope;
            // One dispatcher value is shared by both hand-offs in this branch.
            CoroutineDispatcher io = Dispatchers.getIO();
            com.android.billingclient.api.h0.o(scope, io, new FetchSubscriptionPlansJob(model, null), 2);
            com.android.billingclient.api.h0.o(LifecycleOwnerKt.getLifecycleScope(launcherActivity), io,
                    new CheckSubscriptionTask(launcherActivity, null), 2);
        }
        // Both branches reach this point, so the work is handed off before the dialog closes.
        this.dialog.dismiss();
        launcherActivity.afterDialogDismissed();
    }
}
