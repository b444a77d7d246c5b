/*
 * Extends Snackbar.Callback and keeps no state, so one instance can serve several snackbars.
 */
package com.alvorio.dailyhoroscope.presenter;

import com.google.android.material.snackbar.Snackbar;

/**
 * Both callbacks do nothing.
 */
public final class SnackbarCallback extends Snackbar.Callback {
    @Override
    public final void onDismissed(Snackbar snackbar, int event) {
    }

    @Override
    public final void onShown(Snackbar snackbar) {
    }
}
