/*
 * The shipping base registers this listener in its constructor. On the first context it flags the
 * activity and passes it to the ShippingPresenter from generatedComponent(), and it skips any
 * later call.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ShippingDetailsContextListener implements OnContextAvailableListener {
    public final ShippingDetailsActivityBase activity;

    public ShippingDetailsContextListener(ShippingDetailsActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ShippingDetailsActivityBase activity = this.activity;
        // Injection into ShippingDetailsActivity happens once. The cast throws for any other
        // subclass of ShippingDetailsActivityBase.
        if (!activity.injected) {
            // The flag is set before the presenter call, so a repeat callback during that call
            // cannot run it again.
            activity.injected = true;
            ((ShippingPresenter) activity.generatedComponent()).injectShippingDetailsActivity((ShippingDetailsActivity) activity);
        }
    }
}
