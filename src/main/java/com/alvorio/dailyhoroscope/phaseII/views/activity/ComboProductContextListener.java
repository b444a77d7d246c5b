/*
 * When the context becomes available, hands a ComboProductDetailsBase to its generated component
 * through ComboProductDetailsCallback.onProductDetailsLoaded, once per instance.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.content.Context;

public final class ComboProductContextListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final ComboProductDetailsBase owner;

    public ComboProductContextListener(ComboProductDetailsBase comboProductDetailsBase) {
        this.owner = comboProductDetailsBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ComboProductDetailsBase comboProductDetailsBase = this.owner;
        // Guarded by the injected flag, which is set before the call; the owner must be a
        // ComboProductDetails or the cast fails.
        if (comboProductDetailsBase.injected) {
            return;
        }
        comboProductDetailsBase.injected = true;
        ((ComboProductDetailsCallback) comboProductDetailsBase.generatedComponent()).onProductDetailsLoaded((ComboProductDetails) comboProductDetailsBase);
    }
}
