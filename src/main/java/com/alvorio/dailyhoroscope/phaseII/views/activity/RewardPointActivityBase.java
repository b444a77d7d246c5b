/*
 * Base activity that creates its Hilt ActivityComponentManager on demand, at most once per
 * instance, and routes component lookup and the default ViewModel factory through it. The
 * constructor registers RewardPointContextListener before any context exists, so that listener is
 * in place when the context becomes available.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import androidx.lifecycle.ViewModelProvider;

import com.alvorio.dailyhoroscope.view.prediction.activity.PredictionBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class RewardPointActivityBase extends PredictionBaseActivity  implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked first check in generatedComponent() sees a fully assigned manager.
     */
    public volatile ActivityComponentManager component;

    /**
     * Held only while the manager is being created. Later calls never take it.
     */
    public final Object componentLock = new Object();

    /**
     * Set only by RewardPointContextListener, once per instance.
     */
    public boolean injected = false;

    public RewardPointActivityBase() {
        addOnContextAvailableListener(new RewardPointContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Fast path without the lock, for the usual case where the manager already exists.
        if (component == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so that concurrent first calls build just one manager.
                if (component == null) {
                    component = new ActivityComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory, with the superclass factory passed in as its fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
