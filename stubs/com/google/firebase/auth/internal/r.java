// Stand-in for a flag holder of MoEngage's remote logger (not served) that the shrinker placed in
// a Firebase Auth package: a(value) sets it.
package com.google.firebase.auth.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class r {
    private final AtomicBoolean value = new AtomicBoolean();

    public void a(Boolean newValue) {
        value.set(newValue);
    }
}
