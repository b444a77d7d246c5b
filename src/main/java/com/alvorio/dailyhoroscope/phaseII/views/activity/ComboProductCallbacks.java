/*
 * One class serves four unrelated callback interfaces. Each method casts the shared target to a
 * different type, so an instance works only for the interface whose type matches the object it was
 * built with.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import com.alvorio.dailyhoroscope.data.network.GoogleSync;

public final class ComboProductCallbacks implements GoogleSync.GoogleSyncListener, io.reactivex.functions.Function, io.reactivex.FlowableOnSubscribe, io.sentry.ScopeCallback {
    public final Object target;

    public ComboProductCallbacks(Object obj) {
        this.target = obj;
    }

    @Override
    public final void subscribe(io.reactivex.FlowableEmitter emitter) {
        ((com.google.firebase.inappmessaging.internal.injection.modules.a0) this.target).a.getClass();
    }

    @Override
    public final Object apply(Object value) {
        com.google.internal.firebase.inappmessaging.v1.c result = (com.google.internal.firebase.inappmessaging.v1.c) this.target;
        // The value is cast to Boolean but never used, and the target is returned for every input;
        // a non-Boolean value throws ClassCastException.
        Boolean flag = (Boolean) value;
        return result;
    }

    @Override
    public final void onSyncComplete(String syncResult) {
        ComboProductDetails comboProductDetails = (ComboProductDetails) this.target;
        // Emptied before observing again, so the items the new observer delivers are not added to
        // the old ones.
        comboProductDetails.comboItems.clear();
        comboProductDetails.getViewModel().getComboProducts().observe(comboProductDetails, new ComboProductObservers.ComboDataObserver(new ComboProductDetails.ComboProductDetailsSync(comboProductDetails)));
    }

    @Override
    public final void run(io.sentry.IScope scope) {
        io.sentry.c4 owner = (io.sentry.c4) this.target;
        owner.getClass();
        scope.withTransaction(new io.sentry.b4(owner, scope));
    }
}
