// Stand-in for Firebase components (not served): the shrunk name of a lazily filled set of
// providers' values: while b is null the providers wait in a, afterwards their values go into b.
package com.google.firebase.components;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class p {
    public final Set<Object> a = ConcurrentHashMap.newKeySet();
    public volatile Set<Object> b;
}
