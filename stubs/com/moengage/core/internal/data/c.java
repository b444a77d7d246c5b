// Stand-in for MoEngage (not served): the shrunk name of an instance's user-data handler.
package com.moengage.core.internal.data;

import com.moengage.core.internal.model.z;

public final class c {
    public final z a;

    public c(z sdkInstance) {
        this.a = sdkInstance;
    }
}
