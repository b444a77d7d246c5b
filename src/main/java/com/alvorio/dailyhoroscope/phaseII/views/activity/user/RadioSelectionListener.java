/*
 * Records the label of the checked radio button as UserEditActivity's selectedOption.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity.user;

import android.widget.RadioButton;
import android.widget.RadioGroup;

public final class RadioSelectionListener implements RadioGroup.OnCheckedChangeListener {
    public final UserEditActivity activity;

    public RadioSelectionListener(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton button = group.findViewById(checkedId);
        // Only a checked button's label is stored, and it is stored as its text rather than its
        // view id.
        if (button.isChecked()) {
            String text = button.getText().toString();
            activity.selectedOption = text;
        }
    }
}
