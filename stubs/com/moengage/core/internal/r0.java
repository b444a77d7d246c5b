// Stand-in for MoEngage (not served): the shrunk name of the SDK instance registry: b_4 holds the
// instances by app id, c is the default instance (null would make every tracking call skip).
package com.moengage.core.internal;

import com.moengage.core.internal.model.z;

import java.util.LinkedHashMap;

public final class r0 {
    public static final LinkedHashMap<String, z> b_4 = new LinkedHashMap<>();
    public static z c = new z();

    static {
        b_4.put(c.a.a, c);
    }

    public static z b(String appId) {
        return b_4.get(appId);
    }
}
