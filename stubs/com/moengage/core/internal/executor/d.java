// Stand-in for MoEngage (not served): the shrunk name of a job for the SDK's task handler.
package com.moengage.core.internal.executor;

public final class d {
    public final Runnable c;

    public d(String tag, boolean isSynchronous, Runnable runnable) {
        this.c = runnable;
    }
}
