// Stand-in for MoEngage (not served): the shrunk name of an instance's analytics handler: d()
// records a notification click as the session's source.
package com.moengage.core.internal.analytics;

import com.moengage.core.internal.model.z;

public final class b {
    public final z b;

    public b(z sdkInstance) {
        this.b = sdkInstance;
    }

    public void d(com.moengage.core.internal.model.analytics.a clickData) {
        b.record("NOTIFICATION_CLICK_SOURCE " + clickData);
    }
}
