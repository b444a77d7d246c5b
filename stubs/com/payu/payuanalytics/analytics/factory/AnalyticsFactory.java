// Stand-in: PayU analytics' factory (analytics back end not rebuilt): hands out the event log.
package com.payu.payuanalytics.analytics.factory;

import android.content.Context;

import com.payu.payuanalytics.analytics.model.AnalyticsType;
import com.payu.payuanalytics.analytics.model.PayUAnalytics;

public final class AnalyticsFactory {
    public AnalyticsFactory(Context context) {
    }

    public PayUAnalytics getAnalyticsClass(AnalyticsType type) {
        return new PayUAnalytics();
    }
}
