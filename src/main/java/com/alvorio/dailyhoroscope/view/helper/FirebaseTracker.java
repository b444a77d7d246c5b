package com.alvorio.dailyhoroscope.view.helper;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs the app's Firebase Analytics events; an event's values are its "action" and "screen".
 */
public class FirebaseTracker {
    public static final String MCA_CLICK = "mca_click";

    public void track(Context context, String type, String[] values) {
        Bundle bundle = new Bundle();
        if (values.length > 0) {
            bundle.putString("action", values[0]);
        }
        if (values.length > 1) {
            bundle.putString("screen", values[1]);
        }
        FirebaseAnalytics.getInstance(context).a(bundle, type);
    }
}
