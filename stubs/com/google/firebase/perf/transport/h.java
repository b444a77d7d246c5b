// Stand-in for Firebase Performance (not served): the shrunk name of its transport manager (q =
// the app is in the foreground, l = its rate limiter).
package com.google.firebase.perf.transport;

public final class h {
    public volatile boolean q = true;
    public c l;
}
