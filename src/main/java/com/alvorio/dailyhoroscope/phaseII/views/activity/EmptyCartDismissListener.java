/*
 * Lets callers register a dismiss listener on a dialog when dismissal should trigger nothing.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.content.DialogInterface;

/**
 * Dismiss listener with no effect.
 */
public final class EmptyCartDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
