// Stand-in: PayU analytics' kinds of analytics.
package com.payu.payuanalytics.analytics.model;

public enum AnalyticsType {
    PAYU_ANALYTICS
}
