// Stand-in for MoEngage (not served): the shrunk name of the helper that sets user attributes on
// the default instance (c = one attribute, a = gender, e = a map of them).
package com.moengage.core.analytics;

import android.content.Context;

import com.moengage.core.internal.model.z;
import com.moengage.core.internal.r0;
import com.moengage.core.model.i;

import java.util.Map;

public final class e {
    public static void c(Context context, Object value, String name) {
        z sdkInstance = r0.c;
        if (sdkInstance != null) sdkInstance.record("ATTRIBUTE " + name + "=" + value);
    }

    public static void a(Context context, i gender) {
        c(context, gender, "USER_ATTRIBUTE_USER_GENDER");
    }

    public static void e(Context context, Map<String, ?> attributes) {
        for (Map.Entry<String, ?> attribute : attributes.entrySet()) {
            c(context, attribute.getValue(), attribute.getKey());
        }
    }
}
