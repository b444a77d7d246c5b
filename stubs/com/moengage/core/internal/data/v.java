// Stand-in for MoEngage (not served): the shrunk name of the handler that checks the stored user
// identity at the app's start (b).
package com.moengage.core.internal.data;

import android.content.Context;

import com.moengage.core.internal.model.z;

public final class v {
    private final z sdkInstance;

    public v(z sdkInstance) {
        this.sdkInstance = sdkInstance;
    }

    public void b(Context context) {
        sdkInstance.record("VALIDATE_IDENTITY");
    }
}
