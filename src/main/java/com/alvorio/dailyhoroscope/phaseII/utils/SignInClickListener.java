package com.alvorio.dailyhoroscope.phaseII.utils;

import android.app.Dialog;
import android.view.View;

import com.alvorio.dailyhoroscope.data.network.GoogleSync;
import com.alvorio.dailyhoroscope.phaseII.views.activity.LauncherActivity;

/**
 * The Google link dialog's button: closes the dialog and links the Google account, the result
 * coming back to the launcher.
 */
public final class SignInClickListener implements View.OnClickListener {
    private final LauncherActivity activity;
    private final Dialog dialog;

    public SignInClickListener(LauncherActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.googleSync = new GoogleSync(activity, activity);
        activity.googleSync.simpleSignIn();
    }
}
