package com.alvorio.dailyhoroscope.phaseII.utils;

import android.app.Activity;
import android.content.Intent;

import com.alvorio.dailyhoroscope.phaseII.views.activity.user.UserAddActivity;
import com.alvorio.dailyhoroscope.service.LocaleManager;

/**
 * Applies the chosen language (StaticMethods.getLanguageCode) to a screen. A screen opened at the
 * first start (extra from=start) goes on to add the first profile, with the extras it came with.
 */
public final class LanguageUtils {
    public static void applyLanguage(Activity activity) {
        new LocaleManager(activity);
        if ("start".equals(activity.getIntent().getStringExtra("from"))) {
            activity.startActivity(new Intent(activity, UserAddActivity.class).putExtras(activity.getIntent()));
            activity.finish();
        } else {
            activity.recreate();
        }
    }
}
