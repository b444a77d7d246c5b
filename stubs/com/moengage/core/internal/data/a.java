// Stand-in for MoEngage (not served): the job that sets the user's alias (the new unique id).
package com.moengage.core.internal.data;

import android.content.Context;

public final class a implements Runnable {
    private final c handler;
    private final com.moengage.core.internal.model.c attribute;

    public a(c handler, Context context, com.moengage.core.internal.model.c attribute) {
        this.handler = handler;
        this.attribute = attribute;
    }

    @Override
    public void run() {
        handler.a.record("SET_ALIAS " + attribute);
    }
}
