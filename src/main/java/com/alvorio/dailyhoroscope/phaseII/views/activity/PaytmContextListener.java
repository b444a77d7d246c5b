/*
 * Runs injection once for a PaytmActivityBase when its context becomes available. The injected
 * flag blocks repeats. The generated component, cast to PaytmActivity_GeneratedInjector, then
 * injects into the activity cast to PaytmActivity.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PaytmContextListener implements OnContextAvailableListener {

    public final PaytmActivityBase owner;

    public PaytmContextListener(PaytmActivityBase paytmBaseActivity) {
        this.owner = paytmBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        PaytmActivityBase paytmBaseActivity = this.owner;
        if (paytmBaseActivity.injected) {
            return;
        }
        paytmBaseActivity.injected = true;
        PaytmActivity_GeneratedInjector injector = (PaytmActivity_GeneratedInjector) paytmBaseActivity.generatedComponent();
        PaytmActivity paytmActivity = (PaytmActivity) paytmBaseActivity;
        injector.inject(paytmActivity);
    }
}
