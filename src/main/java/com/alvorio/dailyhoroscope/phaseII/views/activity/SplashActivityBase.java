/*
 * Base activity for the splash screen. It lazily builds a Hilt ActivityComponentManager and
 * supplies Hilt's default view-model factory. Injection itself is triggered by a
 * SplashContextListener registered in the constructor, which runs once a context is available and
 * reads the component through generatedComponent.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SplashActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object>
{
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set by SplashContextListener so that injection happens at most once for each instance.
     */
    public boolean injected = false;

    public SplashActivityBase()
    {
        addOnContextAvailableListener(new SplashContextListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Hilt's factory wraps the default one, so view models that are not Hilt-injected still
        // come from the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent()
    {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check under componentLock stops two threads from each creating
        // one.
        if (componentManager == null)
        {
            synchronized (componentLock)
            {
                if (componentManager == null)
                    componentManager = new ActivityComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }
}
