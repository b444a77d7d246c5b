// Stand-in for MoEngage's debugger (not served): the shrunk name of its repository, kept in
// memory: j/k the debug-log config, d the device's id, l the log level.
package com.moengage.sdk.debugger.internal.repository;

import java.util.UUID;

public final class a {
    private volatile com.moengage.core.internal.model.logging.a logConfig = new com.moengage.core.internal.model.logging.a(false, 0L);
    private final String deviceId = UUID.randomUUID().toString();

    public com.moengage.core.internal.model.logging.a j() {
        return logConfig;
    }

    public void k(com.moengage.core.internal.model.logging.a config) {
        logConfig = config;
    }

    public String d() {
        return deviceId;
    }

    public String l() {
        return logConfig.b ? "VERBOSE" : "NONE";
    }
}
