// Crashlytics' logger (not served), which the shrinker placed among the billing library's classes:
// a_4 is the default logger, e logs at debug level, i a warning.
package com.android.billingclient.api;

import android.util.Log;

public final class t0 {
    public static final t0 a_4 = new t0();

    public void e(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void i(String message, Throwable throwable) {
        Log.w("FirebaseCrashlytics", message, throwable);
    }
}
