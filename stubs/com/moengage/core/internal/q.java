// Stand-in for MoEngage (not served): the shrunk name of an instance's core controller.
package com.moengage.core.internal;

import com.moengage.core.internal.model.z;

public final class q {
    public final z a;
    public final com.moengage.core.internal.data.c b;

    q(z sdkInstance) {
        this.a = sdkInstance;
        this.b = new com.moengage.core.internal.data.c(sdkInstance);
    }
}
