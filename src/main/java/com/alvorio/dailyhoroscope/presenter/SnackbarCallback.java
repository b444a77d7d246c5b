package com.alvorio.dailyhoroscope.presenter;

import com.google.android.material.snackbar.Snackbar;

/**
 * Both callbacks only cast their argument. A non-Snackbar argument throws ClassCastException.
 */
public final class SnackbarCallback extends Snackbar.a {
    @Override
    public final void a(Object obj) {
        Snackbar snackbar = (Snackbar) obj;
    }

    @Override
    public final void b(Object obj) {
        Snackbar snackbar = (Snackbar) obj;
    }
}
