/*
 * Serves two roles: as a Firebase component factory it returns what AbtRegistrar.a gives for the
 * container, and as an RxJava Consumer it passes a Throwable's message to p0.logw. A static helper
 * also copies a string resource into a map.
 */
package com.alvorio.dailyhoroscope.presenter;

import android.content.Context;
import android.content.res.Resources;

import com.android.billingclient.api.p0;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.t;

import java.util.HashMap;

public final class ServiceFetchErrorHandler implements com.google.firebase.components.e, io.reactivex.functions.Consumer {

    /**
     * Puts the string for id i from the given resources under key, then returns context's
     * resources rather than the ones passed in.
     */
    public static Resources putStringResource(Resources resources, int i, HashMap map, String key, Context context) {
        map.put(key, resources.getString(i));
        return context.getResources();
    }



    @Override
    public Object c(t container) {
        return AbtRegistrar.a(container);
    }

    @Override
    public void accept(Object t) {
        p0.logw("Service fetch error: " + ((Throwable) t).getMessage());
    }
}
