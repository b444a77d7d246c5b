package com.alvorio.dailyhoroscope.service;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.alvorio.dailyhoroscope.presenter.StaticMethods;

import java.util.Locale;

/**
 * Applies the chosen language to a context's resources; the constructor applies it to the context
 * it is given.
 */
public final class LocaleManager {

    public LocaleManager(Context context) {
        if (context != null) {
            setLocale(context);
        }
    }

    public void setLocale(Context context) {
        Locale locale = new Locale(StaticMethods.getLanguageCode(context));
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
