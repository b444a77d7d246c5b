package com.alvorio.dailyhoroscope.presenter;

import com.google.android.material.snackbar.Snackbar;

/**
 * Both callbacks only cast their argument. A non-Snackbar argument throws ClassCastException.
 */
public final class SnackbarCallback extends Snackbar.Callback {
    @Override
    public final void onDismissed(Snackbar obj, int event) {
        Snackbar snackbar = (Snackbar) obj;
    }

    @Override
    public final void onShown(Snackbar obj) {
        Snackbar snackbar = (Snackbar) obj;
    }
}
