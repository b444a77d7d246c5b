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
        return controllers.computeIfAbsent(sdkInstance, q::new);
    }

    public static synchronized com.moengage.core.internal.analytics.b a(Context context, z sdkInstance) {
        return a.computeIfAbsent(sdkInstance, com.moengage.core.internal.analytics.b::new);
    }

    public static synchronized s b(Context context, z sdkInstance) {
        return locationHandlers.computeIfAbsent(sdkInstance, s::new);
    }

    public static synchronized com.moengage.core.internal.repository.c i(Context context, z sdkInstance) {
        return repositories.computeIfAbsent(sdkInstance, com.moengage.core.internal.repository.c::new);
    }
}
