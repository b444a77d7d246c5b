package com.alvorio.dailyhoroscope.view.helper;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Confirmation dialogs.
 */
public class DialogHelper {

    /** The answer to a confirmation of clearing the coupon. */
    public interface DialogResultCallback {
        void onCouponCleared();

        void onCancel();
    }

    /** Asks to confirm the message: yes clears, no cancels. */
    public static void showConfirmation(Context context, int message, DialogResultCallback callback) {
        new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> callback.onCouponCleared())
                .setNegativeButton(android.R.string.no, (dialog, which) -> callback.onCancel()).show();
    }
}
