// Stand-in for MoEngage (not served): the shrunk name of an instance's core controller: its data
// handler (b), device-add handler (d, made on first use), lifecycle handler (g); b(context, delay)
// schedules the periodic data sync.
package com.moengage.core.internal;

import android.content.Context;

import com.moengage.core.internal.model.z;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class q {
    public final z a;
    public final com.moengage.core.internal.data.c b;
    public final Lazy<com.moengage.core.internal.data.device.a> d;
    public final com.moengage.core.internal.lifecycle.h g;

    q(z sdkInstance) {
        this.a = sdkInstance;
        this.b = new com.moengage.core.internal.data.c(sdkInstance);
        this.d = LazyKt.lazy(() -> new com.moengage.core.internal.data.device.a(sdkInstance));
        this.g = new com.moengage.core.internal.lifecycle.h(sdkInstance);
    }

    public void b(Context context, long delayMillis) {
        a.record("SCHEDULE_DATA_SYNC " + delayMillis);
    }
}
