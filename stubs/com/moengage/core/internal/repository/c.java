// Stand-in for MoEngage (not served): the shrunk name of an instance's repository, kept in
// memory: V0 sends a batch of log lines, M0 stores the app's version, F0 tells whether debug
// logging was switched on, X is the time of the last config sync, C syncs the config.
package com.moengage.core.internal.repository;

import com.moengage.core.internal.model.z;

import java.util.List;

public final class c {
    private final z sdkInstance;
    private long lastConfigSync;
    public boolean debugLogEnabled;

    public c(z sdkInstance) {
        this.sdkInstance = sdkInstance;
    }

    public void V0(List<?> logs) {
        sdkInstance.record("SEND_LOGS " + logs.size());
    }

    public void M0() {
        sdkInstance.record("STORE_APP_VERSION");
    }

    public boolean F0() {
        return debugLogEnabled;
    }

    public long X() {
        return lastConfigSync;
    }

    public void C() {
        lastConfigSync = System.currentTimeMillis();
        sdkInstance.record("SYNC_CONFIG");
    }
}
