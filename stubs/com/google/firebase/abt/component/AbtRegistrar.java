// Stand-in for Firebase A/B Testing's registrar (not served): a(container) builds its component,
// which here only keeps its container (no experiments service is rebuilt).
package com.google.firebase.abt.component;

import com.google.firebase.components.ComponentContainer;

public final class AbtRegistrar {
    public static Object a(ComponentContainer container) {
        return new AbtComponent(container);
    }

    public static final class AbtComponent {
        public final ComponentContainer container;

        AbtComponent(ComponentContainer container) {
            this.container = container;
        }
    }
}
