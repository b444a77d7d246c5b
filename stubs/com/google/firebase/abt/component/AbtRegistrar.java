// Stand-in for Firebase A/B Testing's registrar (not served): a(container) builds its component,
// which here is empty (no experiments service is rebuilt).
package com.google.firebase.abt.component;

import com.google.firebase.components.ComponentContainer;

public final class AbtRegistrar {
    public static Object a(ComponentContainer container) {
        return new AbtComponent();
    }

    public static final class AbtComponent {
    }
}
