// Stand-in for MoEngage (not served): the shrunk name of the debug-log config (b = on, c = expiry
// time in milliseconds).
package com.moengage.core.internal.model.logging;

public final class a {
    public final boolean b;
    public final long c;

    public a(boolean enabled, long expiry) {
        this.b = enabled;
        this.c = expiry;
    }
}
