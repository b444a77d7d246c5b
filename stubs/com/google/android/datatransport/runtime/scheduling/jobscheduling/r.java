// Stand-in: the job of Firebase datatransport's WorkInitializer (not served), under its shrunk
// name: it schedules the upload of every stored event.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public final class r implements Runnable {
    private final s initializer;

    public r(s initializer) {
        this.initializer = initializer;
    }

    @Override
    public void run() {
        initializer.scheduled.add("UPLOAD_ALL");
    }
}
