/*
 * Fragment base that builds its own dependency component. generatedComponent creates one
 * FragmentComponentManager lazily under a lock and returns that manager's component. Attaching
 * wraps the host context once and then injects once through HoroscopeFragmentInjector, so the
 * component must be obtainable by the time onAttach runs. View models get Hilt's fragment factory
 * layered over the default one, and getContext and the inflater return component-aware wrappers.
 */
package com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HoroscopeBaseFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * volatile is needed for the double-checked creation in generatedComponent() to publish a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Records whether the get-context fix is disabled for the first context; it lets getContext
     * keep returning the wrapper after detach.
     */
    public boolean contextReady;
    /**
     * Built once by createContextWrapper and reused by getContext and both onAttach overloads.
     */
    public ContextWrapper contextWrapper;
    /**
     * Lock object kept per instance, so only the first caller of generatedComponent builds the
     * manager.
     */
    public final Object componentLock = new Object();
    /**
     * Makes injectOnce a one-time step even though both onAttach overloads call it.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // The first attach passes because wrapper is null; a later attach to a different activity
        // throws IllegalStateException with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        injectOnce();
    }

    /**
     * Does nothing once a wrapper exists; uses super.getContext() because getContext here returns
     * the wrapper.
     */
    public final void createContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Not final, so a subclass can override it and inject through its own injector interface; the
     * flag is set before injecting to block re-entry.
     */
    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((HoroscopeFragmentInjector) generatedComponent()).injectHoroscopeFragment();
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        createContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds view models it knows and falls back to the default factory for the
        // rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the unlocked read skips locking once the manager exists, and
        // the second read under the lock stops two threads that both saw null from building two
        // managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Each call asks the single shared manager for its component.
        return this.componentManager.generatedComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapper so inflated views resolve this fragment's component
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
