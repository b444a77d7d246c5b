// Stand-in for MoEngage (not served): the job that tracks a device attribute.
package com.moengage.core.internal.data;

import android.content.Context;

public final class b implements Runnable {
    private final c handler;
    private final com.moengage.core.internal.model.c attribute;

    public b(c handler, Context context, com.moengage.core.internal.model.c attribute, boolean force) {
        this.handler = handler;
        this.attribute = attribute;
    }

    @Override
    public void run() {
        handler.a.record("DEVICE_ATTRIBUTE " + attribute);
    }
}
