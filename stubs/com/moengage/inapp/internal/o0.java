// Stand-in for MoEngage in-app (not served): the shrunk name of an instance's in-app controller
// (a = the instance; k syncs the campaigns, of which there are none without a server).
package com.moengage.inapp.internal;

import android.content.Context;

import com.moengage.core.internal.model.z;

public final class o0 {
    public final z a;

    public o0(z sdkInstance) {
        this.a = sdkInstance;
    }

    public void k(Context context) {
        a.record("IN_APP_SYNC");
    }
}
