// Stand-in: Firebase datatransport's WorkInitializer (not served), under its shrunk name: d runs
// its jobs (i), one after another on one thread.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class s {
    public final Runner d = new Runner();
    public final java.util.List<String> scheduled = new java.util.concurrent.CopyOnWriteArrayList<>();

    public static final class Runner {
        private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "datatransport");
            thread.setDaemon(true);
            return thread;
        });

        public void i(Runnable job) {
            executor.execute(job);
        }
    }
}
