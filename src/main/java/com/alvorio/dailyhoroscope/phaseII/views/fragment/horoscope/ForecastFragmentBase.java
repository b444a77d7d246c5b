/*
 * Attaches a HoroscopeFragment subclass to Hilt. Either onAttach overload wraps the host context
 * once and then runs member injection once. The Activity overload first checks that any existing
 * wrapper belongs to that same activity, so re-attaching to a different activity throws
 * IllegalStateException. getContext and the layout inflater hand out component-aware wrappers
 * rather than the raw host context.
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

/**
 * Same attach sequence as the other bases; injects through the HoroscopeInjector that
 * generatedComponent() must return.
 */
public abstract class ForecastFragmentBase extends HoroscopeFragment {
    /**
     * Created once on first attach and never reset here, so it stays tied to the first context the
     * fragment saw.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set at the same time as the wrapper; getContext reads it to decide whether a detached
     * fragment still returns the wrapper or returns null.
     */
    public boolean contextReady;
    /**
     * Lets injection run at most one time, although both onAttach overloads and any later attach
     * call injectOnce.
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
        // On the first attach wrapper is null and the check passes; afterwards the wrapper's
        // activity must be this activity, or checkState throws with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // super.getContext() is needed because this class's getContext returns the wrapper
            // itself.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void injectOnce() {
        if (!this.injected) {
            // The flag is set before the injection call, so a re-entrant call made during
            // injection does not inject a second time.
            this.injected = true;
            ((HoroscopeInjector) generatedComponent()).injectMembers();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached with the fix flag not disabled; otherwise it returns
        // the wrapper, creating it if needed, even after the host context is gone.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a component wrapper so views it inflates see this fragment's
        // context instead of the activity's.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
