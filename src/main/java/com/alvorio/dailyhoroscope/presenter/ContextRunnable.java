/*
 * Runs one of two jobs on a Context, chosen by which constructor built the object: saving a
 * selected map position through StaticMethods.saveSelectedPlace, or a MoEngage in-app step for an
 * SDK instance. Each constructor fixes kind and the matching argument type together, so the casts
 * in run() match the stored argument.
 */
package com.alvorio.dailyhoroscope.presenter;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.moengage.core.internal.logger.h;
import com.moengage.core.internal.model.z;
import com.moengage.inapp.internal.k4;
import com.moengage.inapp.internal.o0;
import com.moengage.inapp.internal.repository.e0;
import com.moengage.inapp.internal.t0;
import com.moengage.inapp.internal.z2;

public final class ContextRunnable implements Runnable {
    public final int kind;
    public final Context context;

    public final Object argument;

    public ContextRunnable(Context context, LatLng selectedPlace) {
        this.kind = 0;
        this.context = context;
        this.argument = selectedPlace;
    }

    /**
     * Sets kind to 1, which run() serves through its default branch.
     */
    public ContextRunnable(Context context, z sdkInstance) {
        this.kind = 1;
        this.argument = sdkInstance;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                LatLng selectedPlace = (LatLng) this.argument;
                StaticMethods.saveSelectedPlace(context, selectedPlace);
                return;
            default:
                z sdkInstance = (z) this.argument;
                Context inAppContext = this.context;
                z2 inAppManager = z2.a;
                inAppManager.getClass();
                // From here on the controller's own instance is used, not the sdkInstance passed
                // in.
                o0 controller = z2.c(sdkInstance);
                z instance = controller.a;
                try {
                    e0 repository = z2.e(inAppContext, instance);
                    // k and then Z run only when k4.k returns true; otherwise the branch returns
                    // without doing anything.
                    if (k4.k(inAppContext, instance)) {
                        controller.k(inAppContext);
                        repository.Z();
                        return;
                    }
                    return;
                } catch (Throwable throwable) {
                    h.b(instance.d, 1, throwable, null, new t0(controller), 4);
                    return;
                }
        }
    }
}
