package com.alvorio.dailyhoroscope.phaseII.views.activity;

import androidx.lifecycle.ViewModelProvider;

import com.alvorio.dailyhoroscope.view.prediction.activity.PredictionBaseActivity;

/**
 * Holds the lazily built component manager and an injected flag that HiltContextListener checks,
 * so injection runs at most once per instance.
 */
public abstract class HiltBaseActivity extends PredictionBaseActivity implements dagger.hilt.internal.b {

    public volatile dagger.hilt.android.internal.managers.a componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity() {
        // Registered in the constructor, so injection runs as soon as the activity's context
        // becomes available.
        addOnContextAvailableListener(new HiltContextListener(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so ViewModels requested through it come from the component.
        return dagger.hilt.android.internal.lifecycle.a.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object n() {
        // Lazily creates the component manager with double-checked locking.
        if (componentManager == null) {
            // The volatile field and the re-check inside the lock mean only one manager is
            // created, even when n() is called from several threads.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a(this);
                }
            }
        }
        return componentManager.n();
    }
}
