// Stand-in for MoEngage (not served): the shrunk name of the SDK's global executor (a()).
package com.moengage.core.internal.global;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class b {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "MoEngage");
        thread.setDaemon(true);
        return thread;
    });

    public static ExecutorService a() {
        return EXECUTOR;
    }
}
