// Stand-in for MoEngage (not served): the shrunk name of the SDK's task handler. d() runs the job
// it is given (e() a plain runnable), in the caller's thread.
package com.moengage.core.internal.executor;

public final class e {
    public void d(d job) {
        job.c.run();
    }

    /** Runs a plain runnable the same way. */
    public void e(Runnable runnable) {
        runnable.run();
    }
}
