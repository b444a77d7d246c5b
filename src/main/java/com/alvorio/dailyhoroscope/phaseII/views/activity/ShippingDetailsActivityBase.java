/*
 * Base activity that builds its Hilt ActivityComponentManager the first time a component is asked
 * for, at most once per instance, and uses it for component lookup and the default ViewModel
 * factory. Its constructor registers ShippingDetailsContextListener before the activity has a
 * context.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import androidx.lifecycle.ViewModelProvider;

import com.alvorio.dailyhoroscope.view.prediction.activity.PredictionBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ShippingDetailsActivityBase extends PredictionBaseActivity  implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked first check in generatedComponent() sees a fully assigned manager.
     */
    public volatile ActivityComponentManager component;

    /**
     * Lock object used only around creating component.
     */
    public final Object componentLock = new Object();

    /**
     * Set only by ShippingDetailsContextListener, once per instance.
     */
    public boolean injected = false;

    /**
     * Registered in the constructor so the listener exists before the activity's context becomes
     * available.
     */
    public ShippingDetailsActivityBase() {
        addOnContextAvailableListener(new ShippingDetailsContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Read without the lock first, so calls after creation do not synchronize.
        if (component == null) {
            synchronized (componentLock) {
                // Checked again while holding the lock, because another thread may have created
                // the manager meanwhile.
                if (component == null) {
                    component = new ActivityComponentManager(this);
                }
            }
        }
        // Every call delegates here, returning the component that the one manager holds.
        return component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory, with the superclass factory passed in as its fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
