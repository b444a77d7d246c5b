/*
 * Injects a CartActivityBase through its generated component when the activity's context becomes
 * available.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.content.Context;

public final class CartContextAvailableListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final CartActivityBase owner;

    public CartContextAvailableListener(CartActivityBase cartActivityBase) {
        this.owner = cartActivityBase;
    }

    @Override
    public final void onContextAvailable(Context context) {
        CartActivityBase cartActivityBase = this.owner;
        // Later callbacks return here. The flag is set before injecting, and the owner must really
        // be a CartActivity or the cast throws.
        if (cartActivityBase.injected) {
            return;
        }
        cartActivityBase.injected = true;
        ((CartActivity_GeneratedInjector) cartActivityBase.generatedComponent()).injectCartActivity((CartActivity) cartActivityBase);
    }
}
