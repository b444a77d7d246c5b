/*
 * Attaches the web fragment to Hilt like the sibling bases: the first attach builds a context
 * wrapper, and one injection runs through HoroscopeWebFragmentInjector. Attaching again to a
 * different activity fails the Activity overload's state check. getContext and onGetLayoutInflater
 * return component wrappers, not the host context.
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

public abstract class WebFragmentBase extends HoroscopeFragment {
    /**
     * Made on the first attach and reused afterwards; nothing here clears it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read by getContext to decide between returning null and the wrapper while detached.
     */
    public boolean contextReady;
    /**
     * Stops a second injection when attach runs more than once.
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
        // Throws IllegalStateException when an existing wrapper belongs to another activity; a
        // null wrapper means first attach and passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Both values come from super.getContext(), because getContext here hands back the
            // wrapper.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void injectOnce() {
        if (!this.injected) {
            // The flag flips before the injector call, so re-entry during injection does nothing.
            this.injected = true;
            ((HoroscopeWebFragmentInjector) generatedComponent()).injectHoroscopeWebFragment();
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextReady) {
            // Returns null only when detached and the fix flag was not disabled; otherwise it
            // ensures and returns the wrapper.
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context so inflated views resolve this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
