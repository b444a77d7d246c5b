package com.alvorio.dailyhoroscope.phaseII.views.activity;

import androidx.lifecycle.ViewModelProvider;

import com.alvorio.dailyhoroscope.view.prediction.activity.PredictionBaseActivity;

/**
 * Base for SettingsActivity. Its context listener casts the result of n() to RetryListener and
 * calls onRetry() once.
 */
public abstract class InjectableActivityD extends PredictionBaseActivity  implements dagger.hilt.internal.b {

    /**
     * Volatile so the unlocked first check in n() sees a fully assigned manager.
     */
    public volatile dagger.hilt.android.internal.managers.a component;

    public final Object componentLock = new Object();

    /**
     * Set only by ContextListenerD, once per instance.
     */
    public boolean injected = false;

    public InjectableActivityD() {
        addOnContextAvailableListener(new ContextListenerD(this));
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
