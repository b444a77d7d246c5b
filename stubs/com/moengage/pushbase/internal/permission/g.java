// Stand-in for MoEngage push (not served): the job that records the notification permission's
// new state on every instance.
package com.moengage.pushbase.internal.permission;

import com.moengage.core.internal.model.z;
import com.moengage.core.internal.r0;

public final class g implements Runnable {
    private final boolean granted;

    public g(boolean granted) {
        this.granted = granted;
    }

    @Override
    public void run() {
        for (z sdkInstance : r0.b_4.values()) {
            sdkInstance.record("NOTIFICATION_PERMISSION " + granted);
        }
    }
}
