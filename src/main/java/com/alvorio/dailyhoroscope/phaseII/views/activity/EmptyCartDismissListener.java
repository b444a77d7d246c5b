package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.content.DialogInterface;

/**
 * Dismiss listener with no effect beyond reading CartActivity's companion.
 */
public final class EmptyCartDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        CartActivity.Companion companion = CartActivity.Companion;
    }
}
