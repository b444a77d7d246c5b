// Stand-in for MoEngage (not served): the shrunk name of an instance's location handler: f()
// updates the location, d() the geofences. Locations are not tracked here; each call is recorded.
package com.moengage.core.internal;

import com.moengage.core.internal.model.z;

public final class s {
    private final z sdkInstance;

    s(z sdkInstance) {
        this.sdkInstance = sdkInstance;
    }

    public void f() {
        sdkInstance.record("UPDATE_LOCATION");
    }

    public void d() {
        sdkInstance.record("UPDATE_GEOFENCES");
    }
}
