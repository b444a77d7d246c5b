package com.alvorio.dailyhoroscope.data.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value settings, in one preferences file. A missing string reads as "", a missing
 * flag as false.
 */
public final class SharedPreferenceMethods {

    public static final String PREFERENCES_NAME = "horoscope_preferences";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void setToSharedPreference(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static String getFromSharedPreference(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    public static void setBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return preferences(context).getBoolean(key, false);
    }

    public static void removeSharedPreference(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }

    /**
     * True only the first time it is asked for this key: the launch is recorded as it is reported.
     */
    public static boolean isFirstTimeLaunch(Context context, String key) {
        boolean firstLaunch = preferences(context).getBoolean(key, true);
        if (firstLaunch) {
            preferences(context).edit().putBoolean(key, false).apply();
        }
        return firstLaunch;
    }
}
