/*
 * Text watcher on the login date-of-birth field. Each text change replaces LoginActivity's
 * editedFields with the result of a.b, using the label "Date of birth_". After each change the
 * time-zone text is cleared unless it contains "India".
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity.user;

import android.text.Editable;
import android.text.TextWatcher;

import com.alvorio.dailyhoroscope.databinding.LoginDetailsBinding;

public final class LoginDateOfBirthWatcher implements TextWatcher {
    public final LoginActivity activity;

    public LoginDateOfBirthWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        StringBuilder stringBuilder = new StringBuilder();
        activity.editedFields = androidx.constraintlayout.core.widgets.a.b(stringBuilder, activity.editedFields, "Date of birth_");
    }

    @Override
    public void afterTextChanged(Editable s) {
        LoginDetailsBinding binding = activity.detailsBinding;
        String zoneText = binding.timezoneText.getText().toString();
        // The check is case-sensitive and looks for a substring: "India Standard Time" is kept,
        // while "Asia/Kolkata" or "india" is cleared.
        if (!kotlin.text.StringsKt.contains(zoneText, "India", false)) {
            binding = activity.detailsBinding;
            binding.timezoneText.setText("");
        }
    }
}
