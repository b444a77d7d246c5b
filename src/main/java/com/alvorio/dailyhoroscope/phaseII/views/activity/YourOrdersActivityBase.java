/*
 * Gives the subclass Hilt's activity component. The component manager is created once, on the
 * first request, under a lock, and then shared. Default ViewModel creation goes through Hilt's
 * activity factory. The constructor registers a listener that injects once per instance and guards
 * that with the injected flag.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for Hilt-injected activities. Injection is triggered through YourOrdersContextListener once
 * the context becomes available.
 */
public abstract class YourOrdersActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile so that the unlocked first null check sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock;
    /**
     * YourOrdersContextListener sets this so injection runs only once, even if the context becomes
     * available again.
     */
    public boolean injected;

    public YourOrdersActivityBase() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new YourOrdersContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily created with double-checked locking
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default factory that comes from super.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
