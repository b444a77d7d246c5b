package com.alvorio.dailyhoroscope.phaseII.views.activity;

import androidx.lifecycle.ViewModelProvider;

import com.alvorio.dailyhoroscope.view.prediction.activity.PredictionBaseActivity;

/**
 * Base activity that registers its context listener at construction, before any context exists.
 * The injected flag below lets that listener's work run at most once per instance.
 */
public abstract class InjectableActivityA extends PredictionBaseActivity  implements dagger.hilt.internal.b {
    /**
     * Volatile so a thread that skips the lock in n() still sees a fully assigned reference.
     */
    public volatile dagger.hilt.android.internal.managers.a component;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public InjectableActivityA() {
        addOnContextAvailableListener(new PaytmContextListener(this));
    }

    // Creates the component manager once, with double-checked locking.
    @Override
    public final Object n() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new dagger.hilt.android.internal.managers.a(this);
                }
            }
        }
        // Only creation is locked. Later calls read the volatile field and go straight to
        // component.n().
        return component.n();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a.a(this, super.getDefaultViewModelProviderFactory());
    }
}
