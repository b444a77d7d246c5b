// Stand-in for MoEngage (not served): the shrunk name of the provider of each instance's parts,
// one each per instance: the core controller (e), the analytics handler (a), the location handler
// (b) and the repository (i). a (the field) holds the analytics handlers.
package com.moengage.core.internal;

import android.content.Context;

import com.moengage.core.internal.model.z;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class h0 {
    public static final LinkedHashMap<z, com.moengage.core.internal.analytics.b> a = new LinkedHashMap<>();
    private static final Map<z, q> controllers = new WeakHashMap<>();
    private static final Map<z, s> locationHandlers = new WeakHashMap<>();
    private static final Map<z, com.moengage.core.internal.repository.c> repositories = new WeakHashMap<>();

    public static synchronized q e(z sdkInstance) {
        q controller = controllers.get(sdkInstance);
        if (controller == null) {
            controller = new q(sdkInstance);
            controllers.put(sdkInstance, controller);
        }
        return controller;
    }

    public static synchronized com.moengage.core.internal.analytics.b a(Context context, z sdkInstance) {
        com.moengage.core.internal.analytics.b handler = a.get(sdkInstance);
        if (handler == null) {
            handler = new com.moengage.core.internal.analytics.b(sdkInstance);
            a.put(sdkInstance, handler);
        }
        return handler;
    }

    public static synchronized s b(Context context, z sdkInstance) {
        s handler = locationHandlers.get(sdkInstance);
        if (handler == null) {
            handler = new s(sdkInstance);
            locationHandlers.put(sdkInstance, handler);
        }
        return handler;
    }

    public static synchronized com.moengage.core.internal.repository.c i(Context context, z sdkInstance) {
        com.moengage.core.internal.repository.c repository = repositories.get(sdkInstance);
        if (repository == null) {
            repository = new com.moengage.core.internal.repository.c(sdkInstance);
            repositories.put(sdkInstance, repository);
        }
        return repository;
    }
}
