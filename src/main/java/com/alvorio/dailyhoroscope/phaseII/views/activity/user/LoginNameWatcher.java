/*
 * Text watcher on the login name field that replaces LoginActivity's editedFields with the result
 * of a.b on every change.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity.user;

import android.text.Editable;
import android.text.TextWatcher;

public final class LoginNameWatcher implements TextWatcher {
    public final LoginActivity activity;

    public LoginNameWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        StringBuilder builder = new StringBuilder();
        // This uses the same "User Name_" label as the add and edit screens; the before and after
        // callbacks do nothing.
        activity.editedFields = androidx.constraintlayout.core.widgets.a.b(builder, activity.editedFields, "User Name_");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
