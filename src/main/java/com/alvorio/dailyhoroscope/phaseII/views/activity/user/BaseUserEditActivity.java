/*
 * Abstract Hilt base for the edit-user activity that builds its dependency component lazily and
 * injects once a context is ready. The constructor registers a UserEditContextListener, which on
 * the first context calls generatedComponent. generatedComponent creates one
 * ActivityComponentManager per activity, and the view-model factory is wrapped by Hilt's activity
 * factory.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity.user;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.alvorio.dailyhoroscope.view.prediction.activity.PredictionBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseUserEditActivity extends PredictionBaseActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile, so the unlocked null test in generatedComponent sees a fully published manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Read and set by UserEditContextListener so that injection runs once.
     */
    public boolean injected = false;

    public BaseUserEditActivity() {
        addOnContextAvailableListener(new UserEditContextListener(this));
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // creating two managers.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
