// Stand-in for MoEngage (not served): the shrunk name of the provider of each instance's core
// controller (e), one per instance.
package com.moengage.core.internal;

import com.moengage.core.internal.model.z;

import java.util.Map;
import java.util.WeakHashMap;

public final class h0 {
    private static final Map<z, q> controllers = new WeakHashMap<>();

    public static synchronized q e(z sdkInstance) {
        q controller = controllers.get(sdkInstance);
        if (controller == null) {
            controller = new q(sdkInstance);
            controllers.put(sdkInstance, controller);
        }
        return controller;
    }
}
