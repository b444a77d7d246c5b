package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.view.View;

import com.alvorio.dailyhoroscope.databinding.PhoneConsentBinding;
import com.alvorio.dailyhoroscope.databinding.SettingsBinding;

/**
 * The app's settings: notifications, phone number and WhatsApp consent, account deletion.
 */
public class SettingsActivity extends InjectableActivityD {
    public static int staticValue = 0;
    public static int CLASS_STATE = 0;

    public SettingsBinding binding;
    public PhoneConsentBinding phoneBinding;

    public void showNotificationsOn(boolean show) {
        binding.notificationsOnText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showNotificationsOff(boolean show) {
        binding.notificationsOffText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** The topic of the daily notifications in the chosen language. */
    public static String notificationTopic(android.content.Context context) {
        return "horoscope_" + com.alvorio.dailyhoroscope.presenter.StaticMethods.getLanguageCode(context);
    }
}
