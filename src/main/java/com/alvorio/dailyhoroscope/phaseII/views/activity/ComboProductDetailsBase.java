/*
 * Supplies the Hilt component for a combo product details activity. generatedComponent creates a
 * single ActivityComponentManager on first use and delegates to it. The default ViewModel factory
 * is wrapped with DefaultViewModelFactories, so view models requested through it come from that
 * component. The injected flag is public so the context listener registered in the constructor can
 * see it.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import androidx.lifecycle.ViewModelProvider;

import com.alvorio.dailyhoroscope.view.prediction.activity.PredictionBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for ComboProductDetails. The constructor registers the listener that triggers
 * injection.
 */
public abstract class ComboProductDetailsBase extends PredictionBaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so a thread that reads a non-null manager outside the lock also sees it fully
     * constructed.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public ComboProductDetailsBase() {
        addOnContextAvailableListener(new ComboProductContextListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // This second null check runs inside the lock, so two threads that both saw null
                // still create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
