/*
 * Text watcher on UserEditActivity's name input. Each change replaces editedFields with the result
 * of a.b, and after each edit the cursor moves to the end of the text.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity.user;

import android.text.Editable;
import android.text.TextWatcher;

import com.alvorio.dailyhoroscope.databinding.UserAddEditBinding;

public final class EditNameWatcher implements TextWatcher {
    public final UserEditActivity activity;

    public EditNameWatcher(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        StringBuilder builder = new StringBuilder();
        UserEditActivity activity = this.activity;
        // a.b gets a new builder, the current editedFields and the label "User Name_".
        activity.editedFields = androidx.constraintlayout.core.widgets.a.b(builder, activity.editedFields, "User Name_");
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs after every edit, so even an edit in the middle of the name moves the cursor
        // to its end; length() is the index just past the last character.
        UserAddEditBinding editBinding = activity.binding;
        // Keeps the cursor at the end of the name
        editBinding.nameInput.setSelection(
                editBinding.nameInput.length());
    }
}
