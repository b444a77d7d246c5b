package com.alvorio.dailyhoroscope.phaseII.views.activity;

import androidx.lifecycle.ViewModelProvider;

import com.alvorio.dailyhoroscope.view.prediction.activity.PredictionBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity that registers its context listener at construction, before any context exists.
 * The injected flag below lets that listener's work run at most once per instance.
 */
public abstract class PaytmActivityBase extends PredictionBaseActivity  implements GeneratedComponentManager<Object> {
    /**
     * Volatile so a thread that skips the lock in generatedComponent() still sees a fully assigned
     * reference.
     */
    public volatile ActivityComponentManager component;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public PaytmActivityBase() {
        addOnContextAvailableListener(new PaytmContextListener(this));
    }

    // Creates the component manager once, with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ActivityComponentManager(this);
                }
            }
        }
        // Only creation is locked. Later calls read the volatile field and go straight to
        // component.generatedComponent().
        return component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
