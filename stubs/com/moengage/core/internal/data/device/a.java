// Stand-in for MoEngage (not served): the shrunk name of an instance's device-add handler: b is
// set while a device add runs, d and e ask for another one for an FCM or OEM token; a() registers
// the device.
package com.moengage.core.internal.data.device;

import android.content.Context;

import com.moengage.core.internal.model.z;

public final class a {
    public final z a;
    public boolean b;
    public boolean d;
    public boolean e;

    public a(z sdkInstance) {
        this.a = sdkInstance;
    }

    public void a(Context context) {
        a.record("DEVICE_ADD");
    }
}
