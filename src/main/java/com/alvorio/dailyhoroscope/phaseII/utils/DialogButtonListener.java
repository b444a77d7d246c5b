package com.alvorio.dailyhoroscope.phaseII.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.phaseII.views.activity.SplashActivity;

/**
 * A dialog button. Kind 0 (the account was deleted elsewhere) forgets the user's data on this
 * device and starts the app again from its splash screen.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    private final Context context;
    private final int kind;

    public DialogButtonListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (kind == 0) {
            context.getSharedPreferences(SharedPreferenceMethods.PREFERENCES_NAME, Context.MODE_PRIVATE).edit().clear().apply();
            Intent intent = new Intent(context, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }
}
