/*
 * Wires a detail fragment into Hilt on attach, like the other HoroscopeFragment bases: the context
 * is wrapped once, then HoroscopeDetailFragmentInjector injects it once. The Activity overload
 * rejects being attached to a second, different activity. getContext and the inflater return the
 * component wrapper instead of the host context.
 */
package com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HoroscopeDetailBase extends HoroscopeFragment {
    /**
     * Lazily created on first attach and kept, so it always belongs to the first activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Controls whether getContext returns null or the wrapper once the host context is gone.
     */
    public boolean contextReady;
    /**
     * Ensures the injector runs at most once across repeated attach calls.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // The check passes when no wrapper exists yet or when it already wraps this activity;
        // otherwise it throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Reads the context from super because this class's getContext would return the
            // wrapper being built.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void injectOnce() {
        if (!this.injected) {
            // Marked before injecting, so a nested injectOnce call during injection is a no-op.
            this.injected = true;
            ((HoroscopeDetailFragmentInjector) generatedComponent()).injectHoroscopeDetailFragment();
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach, or after detach without the fix disabled, this returns null
        // rather than a wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the component-aware wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
