// Stand-in for MoEngage (not served): the job that sets the user's unique id, which the shrinker
// placed in a Firebase package. Kind 1 is that job.
package com.google.firebase.concurrent;

import android.content.Context;

import com.moengage.core.internal.data.c;

public final class i implements Runnable {
    private final c handler;
    private final com.moengage.core.internal.model.c attribute;

    public i(int kind, c handler, Context context, com.moengage.core.internal.model.c attribute) {
        this.handler = handler;
        this.attribute = attribute;
    }

    @Override
    public void run() {
        handler.a.record("SET_UNIQUE_ID " + attribute);
    }
}
