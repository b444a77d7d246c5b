// Stand-in for Firebase components (not served): the shrunk name of a lazily filled set of
// providers' values: while b is null the providers wait in a, afterwards their values go into b.
package com.google.firebase.components;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class p {
    public final Set<Object> a = ConcurrentHashMap.newKeySet();
    public volatile Set<Object> b;

    /** Fills the set from the providers that waited. */
    public synchronized Set<Object> get() {
        if (b == null) {
            Set<Object> values = ConcurrentHashMap.newKeySet();
            for (Object provider : a) {
                values.add(((com.google.firebase.inject.Provider<?>) provider).get());
            }
            a.clear();
            b = values;
        }
        return b;
    }
}
