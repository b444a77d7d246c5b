// Stand-in: PayU analytics (back end not rebuilt): each logged event is kept in memory and logged.
package com.payu.payuanalytics.analytics.model;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class PayUAnalytics {
    public static final List<String> logged = new ArrayList<>();

    public void log(String event) {
        logged.add(event);
        Log.d("PayUAnalytics", event);
    }
}
