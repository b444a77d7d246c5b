// Stand-in for MoEngage in-app (not served): the shrunk name of the in-app module's registry, one
// part each per SDK instance: cache (a), view handler (b), controller (c), repository (e).
package com.moengage.inapp.internal;

import android.content.Context;

import com.moengage.core.internal.model.z;

import java.util.Map;
import java.util.WeakHashMap;

public final class z2 {
    public static final z2 a = new z2();

    private static final Map<z, com.moengage.inapp.internal.repository.d> caches = new WeakHashMap<>();
    private static final Map<z, f1> viewHandlers = new WeakHashMap<>();
    private static final Map<z, o0> controllers = new WeakHashMap<>();
    private static final Map<z, com.moengage.inapp.internal.repository.e0> repositories = new WeakHashMap<>();

    public static synchronized com.moengage.inapp.internal.repository.d a(z sdkInstance) {
        com.moengage.inapp.internal.repository.d cache = caches.get(sdkInstance);
        if (cache == null) {
            cache = new com.moengage.inapp.internal.repository.d();
            caches.put(sdkInstance, cache);
        }
        return cache;
    }

    public static synchronized f1 b(z sdkInstance) {
        f1 handler = viewHandlers.get(sdkInstance);
        if (handler == null) {
            handler = new f1(sdkInstance);
            viewHandlers.put(sdkInstance, handler);
        }
        return handler;
    }

    public static synchronized o0 c(z sdkInstance) {
        o0 controller = controllers.get(sdkInstance);
        if (controller == null) {
            controller = new o0(sdkInstance);
            controllers.put(sdkInstance, controller);
        }
        return controller;
    }

    public static synchronized com.moengage.inapp.internal.repository.e0 e(Context context, z sdkInstance) {
        com.moengage.inapp.internal.repository.e0 repository = repositories.get(sdkInstance);
        if (repository == null) {
            repository = new com.moengage.inapp.internal.repository.e0(sdkInstance);
            repositories.put(sdkInstance, repository);
        }
        return repository;
    }
}
