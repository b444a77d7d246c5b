/*
 * Packs a source and target screen, a user id and a screen source into a Bundle under fixed keys,
 * then hands it with the event name to the FirebaseAnalytics instance for the given context.
 */
package com.alvorio.module.findastro.utilities;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs the module's analytics events.
 */
public final class AnalyticsLogger {
    public static void logEvent(Context context, String name, String sourceScreen, String targetScreen,
                                String userId, String screenSource) {
        Bundle bundle = new Bundle();
        bundle.putString("source_screen", sourceScreen);
        bundle.putString("target_screen", targetScreen);
        bundle.putString("user_id", userId);
        bundle.putString("screen_source", screenSource);
        FirebaseAnalytics.getInstance(context).a(bundle, name);
    }
}
