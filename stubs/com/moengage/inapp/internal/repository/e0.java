// Stand-in for MoEngage in-app (not served): the shrunk name of an instance's in-app repository,
// kept in memory: a finds a campaign's meta, Z clears the stored campaigns.
package com.moengage.inapp.internal.repository;

import com.moengage.core.internal.model.z;
import com.moengage.inapp.internal.model.meta.f;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class e0 {
    private final z sdkInstance;
    public final Map<String, f> campaigns = new ConcurrentHashMap<>();

    public e0(z sdkInstance) {
        this.sdkInstance = sdkInstance;
    }

    public f a(String campaignId) {
        return campaigns.get(campaignId);
    }

    public void Z() {
        campaigns.clear();
        sdkInstance.record("IN_APP_DATA_CLEARED");
    }
}
