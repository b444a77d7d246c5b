/*
 * Shows a blocking alert on the LauncherActivity it holds, telling the user their account was
 * deleted from another source.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.alvorio.dailyhoroscope.phaseII.utils.DialogButtonListener;
import com.alvorio.horoscope.kannada.R;

public final class AccountDeletedDialogRunnable implements Runnable {
    public final LauncherActivity activity;

    public AccountDeletedDialogRunnable(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    @Override
    public final void run() {
        // Despite the local name, this is the activity itself; the dialog builder needs an
        // activity as its window context, not the application context.
        Context applicationContext = this.activity;
        String title = applicationContext.getString(R.string.title_account_deleted_from_other_source);
        String message = applicationContext.getString(R.string.txt_account_deleted_from_other_source);
        AlertDialog.Builder builder = new AlertDialog.Builder(applicationContext);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setPositiveButton(applicationContext.getString(R.string.ok), new DialogButtonListener(applicationContext, 0));
        Dialog dialog = builder.create();
        // Both flags are off, so neither an outside touch nor the back key closes it; the OK
        // button is the only way out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }
}
