/*
 * On create, the settings layout is inflated, the phone consent section is bound, and the
 * notification switch is set from the stored enableNotifications flag. Each control is then wired
 * to its own listener class, given this activity and 0. showNotificationsOn and
 * showNotificationsOff change the visibility of two separate texts, and notificationTopic builds a
 * topic name from the current language code.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.os.Bundle;
import android.view.View;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.databinding.PhoneConsentBinding;
import com.alvorio.dailyhoroscope.databinding.SettingsBinding;
import com.alvorio.horoscope.kannada.R;

/**
 * The app's settings: notifications, phone number and WhatsApp consent, account deletion.
 */
public class SettingsActivity extends SettingsActivityBase {
    public static int staticValue = 0;
    public static int CLASS_STATE = 0;

    public SettingsBinding binding;
    public PhoneConsentBinding phoneBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        phoneBinding = PhoneConsentBinding.bind(findViewById(R.id.phone_consent));
        // Only the stored value sets the switch here; changes go through ToggleClickListener on
        // click.
        binding.notificationSwitch.setChecked(SharedPreferenceMethods.getBoolean(this, "enableNotifications"));
        binding.notificationSwitch.setOnClickListener(new ToggleClickListener(this, 0));
        binding.optionSwitch.setOnClickListener(new OptionTodayOtpClickListener(this, 0));
        findViewById(R.id.save_phone).setOnClickListener(new ActivityClickListener(this, 0));
        findViewById(R.id.delete_account).setOnClickListener(new NavigationClickListener(this, 0));
        findViewById(R.id.delete_account_button).setOnClickListener(new TabSwitchClickListener(this, 0));
        findViewById(R.id.close_settings).setOnClickListener(new SettingsSignUpClickListener(this, 0));
    }

    /**
     * The on and off texts are set independently, so a caller can show both, one or neither.
     */
    public void showNotificationsOn(boolean show) {
        binding.notificationsOnText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showNotificationsOff(boolean show) {
        binding.notificationsOffText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** The topic of the daily notifications in the chosen language. */
    public static String notificationTopic(android.content.Context context) {
        // Example: a language code of en gives horoscope_en.
        return "horoscope_" + com.alvorio.dailyhoroscope.presenter.StaticMethods.getLanguageCode(context);
    }
}
