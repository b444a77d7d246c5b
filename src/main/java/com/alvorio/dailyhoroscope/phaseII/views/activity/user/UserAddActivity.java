package com.alvorio.dailyhoroscope.phaseII.views.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.databinding.UserAddEditBinding;
import com.alvorio.dailyhoroscope.model.UserVarients;
import com.alvorio.dailyhoroscope.phaseII.views.activity.LauncherActivity;
import com.alvorio.dailyhoroscope.view.helper.FirebaseTracker;
import com.alvorio.horoscope.kannada.R;
import com.google.gson.Gson;

/**
 * Adds a profile from its name, gender and birth details.
 */
public class UserAddActivity extends BaseUserAddActivity {
    public static int STATE = 0;

    public UserAddEditBinding binding;
    /** The fields the user edited, each followed by "_". */
    public String editedFields = "";
    public FirebaseTracker firebaseTracker = new FirebaseTracker();

    /** Saves the profile as the default one and opens the app; a profile needs a name. */
    public void onSubmitClicked() {
        String name = binding.nameInput.getText().toString().trim();
        if (name.isEmpty()) {
            binding.nameInput.setError(getString(R.string.enter_name));
            return;
        }
        binding.userProgress.setVisibility(View.VISIBLE);
        UserVarients user = new UserVarients();
        user.userName = name;
        RadioButton gender = binding.genderToggle.findViewById(binding.genderToggle.getCheckedRadioButtonId());
        user.userGender = gender == null ? "" : gender.getText().toString();
        user.userDob = binding.dobText.getText().toString();
        user.userPob = binding.placeInput.getText().toString();
        SharedPreferenceMethods.setToSharedPreference(this, "defaultUser", new Gson().toJson(user));
        startActivity(new Intent(this, LauncherActivity.class));
        finish();
    }
}
