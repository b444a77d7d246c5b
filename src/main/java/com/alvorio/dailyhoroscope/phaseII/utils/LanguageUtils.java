package com.alvorio.dailyhoroscope.phaseII.utils;

import android.app.Activity;

import com.alvorio.dailyhoroscope.presenter.StaticMethods;
import com.alvorio.dailyhoroscope.service.LocaleManager;

/**
 * Applies the chosen language (StaticMethods.getLanguageCode) to a screen.
 */
public final class LanguageUtils {
    public static void applyLanguage(Activity activity) {
        new LocaleManager(activity);
        activity.recreate();
    }
}
