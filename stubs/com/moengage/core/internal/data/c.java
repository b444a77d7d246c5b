// Stand-in for MoEngage (not served): the shrunk name of an instance's user-data handler (a and
// a_4 name its instance).
package com.moengage.core.internal.data;

import com.moengage.core.internal.model.z;

public final class c {
    public final z a;
    public final z a_4;

    public c(z sdkInstance) {
        this.a = sdkInstance;
        this.a_4 = sdkInstance;
    }
}
