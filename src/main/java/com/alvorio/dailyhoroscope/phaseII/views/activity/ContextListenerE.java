package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextListenerE implements OnContextAvailableListener {
    public final InjectableActivityE activity;

    public ContextListenerE(InjectableActivityE activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivityE activity = this.activity;
        // Injection into ShippingDetailsActivity happens once. The cast throws for any other
        // subclass of InjectableActivityE.
        if (!activity.injected) {
            activity.injected = true;
            ((ShippingPresenter) activity.generatedComponent()).injectShippingDetailsActivity((ShippingDetailsActivity) activity);
        }
    }
}
