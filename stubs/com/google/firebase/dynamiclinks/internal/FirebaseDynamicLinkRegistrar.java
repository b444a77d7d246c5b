// Stand-in for Firebase Dynamic Links' registrar (not served): a(container) builds the dynamic
// links component, which here is empty (no links service is rebuilt).
package com.google.firebase.dynamiclinks.internal;

import com.google.firebase.components.ComponentContainer;

public final class FirebaseDynamicLinkRegistrar {
    public static Object a(ComponentContainer container) {
        return new DynamicLinks();
    }

    public static final class DynamicLinks {
    }
}
