/*
 * Writes false to the cart's "shouldShowDialog" preference whenever the dialog it is attached to
 * is dismissed, then dismisses the wrapped dialog.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.content.DialogInterface;

import com.alvorio.dailyhoroscope.data.components.DialogWrapper;
import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;

public final class CartDialogDismissListener implements DialogInterface.OnDismissListener {
    public final CartActivity cartActivity;

    public final DialogWrapper dialog;

    public CartDialogDismissListener(CartActivity cartActivity, DialogWrapper dialog) {
        this.cartActivity = cartActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Stored through the cart activity's context under this fixed key, so any later read of
        // the key returns false.
        SharedPreferenceMethods.setBoolean(cartActivity, "shouldShowDialog", false);
        dialog.dismiss();
    }
}
