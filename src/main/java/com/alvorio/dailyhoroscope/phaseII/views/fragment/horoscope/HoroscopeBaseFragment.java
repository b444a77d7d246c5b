package com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base fragment: wraps the host context, builds its component lazily and injects members once
 * on attach.
 */
public abstract class HoroscopeBaseFragment extends Fragment implements dagger.hilt.internal.b {
    /**
     * volatile is needed for the double-checked creation in n() to publish a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.f componentManager;
    public boolean contextReady;
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        createContextWrapper();
        // The injected flag turns later onAttach calls into no-ops for injection.
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // Fails when the fragment is attached again to a different activity than the one its
        // wrapper was built from.
        dagger.hilt.internal.c.a(wrapper == null || dagger.hilt.android.internal.managers.f.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        createContextWrapper();
        injectOnce();
    }

    /**
     * Built once; every later attach reuses the first wrapper and flag.
     */
    public final void createContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = dagger.hilt.android.flags.a.a(super.getContext());
        }
    }

    public void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            ((HoroscopeFragmentInjector) n()).injectHoroscopeFragment();
        }
    }

    @Override
    public Context getContext() {
        // Returns null once detached, unless the flag read when the wrapper was built allows
        // returning it anyway.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        createContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object n() {
        // Double-checked locking: concurrent first calls still create only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f(this);
                }
            }
        }
        return this.componentManager.n();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get a context wrapper bound to the fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
