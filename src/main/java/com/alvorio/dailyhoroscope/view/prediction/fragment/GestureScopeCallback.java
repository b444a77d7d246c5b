package com.alvorio.dailyhoroscope.view.prediction.fragment;

import io.sentry.ITransaction;
import io.sentry.Scope;

/**
 * Puts a gesture's transaction on the scope unless the scope already has one.
 */
public final class GestureScopeCallback implements Scope.IWithTransaction {
    public final io.sentry.android.core.internal.gestures.c listener;
    public final io.sentry.j0 scope;

    public GestureScopeCallback(io.sentry.android.core.internal.gestures.c listener, io.sentry.j0 scope) {
        this.listener = listener;
        this.scope = scope;
    }

    @Override
    public void accept(ITransaction transaction) {
        if (transaction == null) {
            scope.scope.setTransaction(listener.transaction);
        }
    }
}
