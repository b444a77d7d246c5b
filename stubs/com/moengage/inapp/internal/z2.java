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
        return caches.computeIfAbsent(sdkInstance, key -> new com.moengage.inapp.internal.repository.d());
    }

    public static synchronized f1 b(z sdkInstance) {
        return viewHandlers.computeIfAbsent(sdkInstance, f1::new);
    }

    public static synchronized o0 c(z sdkInstance) {
        return controllers.computeIfAbsent(sdkInstance, o0::new);
    }

    public static synchronized com.moengage.inapp.internal.repository.e0 e(Context context, z sdkInstance) {
        return repositories.computeIfAbsent(sdkInstance, com.moengage.inapp.internal.repository.e0::new);
    }
}
