package com.alvorio.dailyhoroscope.phaseII.views.activity;

import androidx.lifecycle.ViewModelProvider;

import com.alvorio.dailyhoroscope.view.prediction.activity.PredictionBaseActivity;

/**
 * Base for RewardPointActivity. Its context listener casts to that type and calls
 * SettingsRefresher.refresh() once.
 */
public abstract class InjectableActivityC extends PredictionBaseActivity  implements dagger.hilt.internal.b {

    /**
     * Volatile so the unlocked first check in n() sees a fully assigned manager.
     */
    public volatile dagger.hilt.android.internal.managers.a component;

    public final Object componentLock = new Object();

    /**
     * Set only by ContextListenerC, once per instance.
     */
    public boolean injected = false;

    public InjectableActivityC() {
        addOnContextAvailableListener(new ContextListenerC(this));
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
