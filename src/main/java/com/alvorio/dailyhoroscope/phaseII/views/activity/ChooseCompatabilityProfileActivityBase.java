/*
 * Hilt base for the compatibility-profile chooser. Its constructor registers
 * CompatibilityProfileContextListener, which gives the activity to the generated component once
 * the context is ready. generatedComponent creates the ActivityComponentManager lazily under a
 * lock, and the ViewModel factory is wrapped so Hilt ViewModels resolve.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import androidx.lifecycle.ViewModelProvider;

import com.alvorio.dailyhoroscope.view.prediction.activity.PredictionBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ChooseCompatabilityProfileActivityBase extends PredictionBaseActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Read and set by CompatibilityProfileContextListener so its step runs once.
     */
    public boolean injected = false;

    public ChooseCompatabilityProfileActivityBase() {
        addOnContextAvailableListener(new CompatibilityProfileContextListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second check inside the lock stops two threads that both saw null from
                // building two managers.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
