// Stand-in for Firebase concurrent's thread factory (not served), under its shrunk name: the
// priority (c) and StrictMode policy (d) its threads run with.
package com.google.firebase.concurrent;

import android.os.StrictMode;

public final class a {
    public final String b;
    public final int c;
    public final StrictMode.ThreadPolicy d;

    public a(String prefix, int priority, StrictMode.ThreadPolicy policy) {
        this.b = prefix;
        this.c = priority;
        this.d = policy;
    }
}
