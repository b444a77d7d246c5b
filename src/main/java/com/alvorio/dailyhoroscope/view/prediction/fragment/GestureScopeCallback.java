/*
 * Acts as a Sentry scope transaction callback: accept receives the scope's current transaction and
 * replaces it with the stored listener's transaction only when that current one is null, so an
 * existing transaction is left in place.
 */
package com.alvorio.dailyhoroscope.view.prediction.fragment;

import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.Scope;

/**
 * Puts a gesture's transaction on the scope unless the scope already has one.
 */
public final class GestureScopeCallback implements Scope.IWithTransaction {
    public final io.sentry.android.core.internal.gestures.c listener;
    public final IScope scope;

    public GestureScopeCallback(io.sentry.android.core.internal.gestures.c listener, IScope scope) {
        this.listener = listener;
        this.scope = scope;
    }

    @Override
    public void accept(ITransaction transaction) {
        if (transaction == null) {
            scope.setTransaction(listener.transaction);
        }
    }
}
