// Stand-in for MoEngage (not served): the shrunk name of an instance's application lifecycle
// handler; each step of the app's start is recorded on the instance (a_4).
package com.moengage.core.internal.lifecycle;

import android.content.Context;

import com.moengage.core.internal.model.z;

public final class h {
    public final z a_4;

    public h(z sdkInstance) {
        this.a_4 = sdkInstance;
    }

    public void e(Context context) {
        a_4.record("APP_OPEN");
    }

    public void a(Context context) {
        a_4.record("UPDATE_INSTALL_OR_UPDATE");
    }

    public void d(Context context) {
        a_4.record("UPDATE_SESSION");
    }

    public void c(Context context) {
        a_4.record("SYNC_APP_OPEN_DONE");
    }
}
