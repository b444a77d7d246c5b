// Stand-in for MoEngage in-app (not served): the shrunk name of an instance's view handler (l
// shows a campaign; nothing is drawn here, the showing is recorded).
package com.moengage.inapp.internal;

import android.content.Context;

import com.moengage.core.internal.model.z;

public final class f1 {
    private final z sdkInstance;

    public f1(z sdkInstance) {
        this.sdkInstance = sdkInstance;
    }

    public void l(Context context, com.moengage.inapp.internal.model.meta.f campaign,
                  com.moengage.inapp.internal.model.g payload, Object listener) {
        sdkInstance.record("IN_APP_SHOWN " + campaign.a);
    }
}
