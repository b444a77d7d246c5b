// Stand-in for MoEngage's older helper (not served): an event tracked with its properties is
// recorded on the default instance (com.moengage.core.internal.r0.c).
package com.moe.pushlibrary;

import android.content.Context;

import com.moengage.core.internal.r0;

public final class MoEHelper {
    private static final MoEHelper INSTANCE = new MoEHelper();

    public static MoEHelper getInstance(Context context) {
        return INSTANCE;
    }

    public void trackEvent(String name, b.k.b.x properties) {
        r0.c.record("TRACK_EVENT " + name + " " + properties.a);
    }
}
