package com.alvorio.dailyhoroscope.phaseII.views.activity;

import androidx.lifecycle.ViewModelProvider;

import com.alvorio.dailyhoroscope.view.prediction.activity.PredictionBaseActivity;

/**
 * Same base pattern, but the context listener passes this activity, as ProductDetails, to
 * ProductDetailsCallback.
 */
public abstract class InjectableActivityB extends PredictionBaseActivity implements dagger.hilt.internal.b {

    /**
     * Volatile so the unlocked first check in n() sees a fully assigned manager.
     */
    public volatile dagger.hilt.android.internal.managers.a component;

    public final Object componentLock = new Object();

    /**
     * Set only by ContextListenerB, once per instance.
     */
    public boolean injected = false;
    public InjectableActivityB() {
        addOnContextAvailableListener(new ContextListenerB(this));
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
