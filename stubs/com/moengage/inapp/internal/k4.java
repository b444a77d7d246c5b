// Stand-in for MoEngage in-app (not served): the shrunk name of its utilities: b and k tell
// whether in-app is enabled for the instance, o clears the test campaign's state, j whether a
// campaign is a nudge.
package com.moengage.inapp.internal;

import android.content.Context;

import com.moengage.core.internal.model.z;

public final class k4 {
    public static boolean b(Context context, z sdkInstance) {
        return sdkInstance.c.a;
    }

    public static boolean k(Context context, z sdkInstance) {
        return sdkInstance.c.a;
    }

    public static void o(Context context, z sdkInstance) {
        sdkInstance.record("IN_APP_TEST_RESET");
    }

    public static boolean j(com.moengage.inapp.internal.model.meta.f campaign) {
        return "NUDGE".equals(campaign.b);
    }
}
