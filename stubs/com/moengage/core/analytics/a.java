// Stand-in for MoEngage (not served): the job that tracks an event with its properties.
package com.moengage.core.analytics;

import android.content.Context;

import com.moengage.core.f;
import com.moengage.core.internal.model.z;

public final class a implements Runnable {
    private final f properties;
    private final z sdkInstance;
    private final String eventName;

    public a(Context context, f properties, z sdkInstance, String eventName) {
        this.properties = properties;
        this.sdkInstance = sdkInstance;
        this.eventName = eventName;
    }

    @Override
    public void run() {
        sdkInstance.record("EVENT " + eventName + " " + properties.a);
    }
}
