// Stand-in for Firebase Analytics (not served; analytics back ends are not rebuilt): the events
// the app logs (a = logEvent, bundle first) are kept in memory and logged.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    /** Each logged event as "name {bundle}", in order. */
    public final List<String> logged = new CopyOnWriteArrayList<>();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void a(Bundle parameters, String name) {
        String entry = name + " " + parameters;
        logged.add(entry);
        Log.v("FirebaseAnalytics", entry);
    }

    public void logEvent(String name, Bundle parameters) {
        a(parameters, name);
    }

    public static final class Param {
        public static final String ITEM_NAME = "item_name";
    }
}
