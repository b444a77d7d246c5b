/*
 * OkHttp EventListener.Factory that returns the one stored delegate for every call, cast to
 * EventListener. A delegate of any other type throws ClassCastException on first use.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

public final class OkHttpEventListenerFactory implements EventListener.Factory {
    /**
     * Shared by all calls; no new listener is made per call.
     */
    public final Object delegate;

    public OkHttpEventListenerFactory(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public final EventListener create(Call call) {
        return (EventListener) this.delegate;
    }
}
