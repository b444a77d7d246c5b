// Stand-in for MoEngage push (not served): the shrunk name of the permission result callbacks
// (b granted, a denied), recorded on every instance.
package com.moengage.pushbase.internal.permission;

import android.content.Context;
import android.os.Bundle;

import com.moengage.core.internal.model.z;
import com.moengage.core.internal.r0;

public final class l {
    public static void b(Context context, Bundle extras) {
        for (z sdkInstance : r0.b_4.values()) {
            sdkInstance.record("PERMISSION_GRANTED");
        }
    }

    public static void a(Context context, Bundle extras) {
        for (z sdkInstance : r0.b_4.values()) {
            sdkInstance.record("PERMISSION_DENIED");
        }
    }
}
