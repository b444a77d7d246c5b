package com.alvorio.dailyhoroscope.phaseII.views.activity;

import androidx.lifecycle.ViewModelProvider;

import com.alvorio.dailyhoroscope.view.prediction.activity.PredictionBaseActivity;

/**
 * Base for ShippingDetailsActivity. Its context listener passes the activity to ShippingPresenter
 * once.
 */
public abstract class InjectableActivityE extends PredictionBaseActivity  implements dagger.hilt.internal.b {

    /**
     * Volatile so the unlocked first check in n() sees a fully assigned manager.
     */
    public volatile dagger.hilt.android.internal.managers.a component;

    public final Object componentLock = new Object();

    /**
     * Set only by ContextListenerE, once per instance.
     */
    public boolean injected = false;

    public InjectableActivityE() {
        addOnContextAvailableListener(new ContextListenerE(this));
    }

    @Override
    public final Object n() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new dagger.hilt.android.internal.managers.a(this);
                }
            }
        }
        return component.n();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a.a(this, super.getDefaultViewModelProviderFactory());
    }
}
