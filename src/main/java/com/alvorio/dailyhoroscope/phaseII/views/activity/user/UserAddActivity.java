/*
 * Collects a new profile's name, gender, date, time and place of birth. On submit the fields are
 * validated, the time is normalised, and the place is wrapped in JSON. The profile is then saved
 * through UserViewModel. The save LiveData drives two observers, one hiding progress and one
 * navigating to LauncherActivity or showing a network error. Tracking runs in lifecycle-scoped
 * coroutines: a screen view on create, a field event when the place field is focused offline, and
 * birth details on a valid submit.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.alvorio.dailyhoroscope.data.customDatePicker.DatePickerDialogs;
import com.alvorio.dailyhoroscope.databinding.UserAddEditBinding;
import com.alvorio.dailyhoroscope.model.UserVarients;
import com.alvorio.dailyhoroscope.phaseII.utils.Resource;
import com.alvorio.dailyhoroscope.phaseII.utils.Status;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.UserViewModel;
import com.alvorio.dailyhoroscope.phaseII.views.activity.LauncherActivity;
import com.alvorio.dailyhoroscope.phaseII.views.activity.ObserverAdapters;
import com.alvorio.dailyhoroscope.presenter.StaticMethods;
import com.alvorio.dailyhoroscope.view.helper.FirebaseTracker;
import com.alvorio.horoscope.kannada.R;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.coroutines.Continuation;

/**
 * Adds a profile from its name, gender and birth details.
 */
public class UserAddActivity extends BaseUserAddActivity {
    public static int STATE = 0;

    public UserAddEditBinding binding;
    /** The fields the user edited, each followed by "_". */
    public String editedFields = "";
    public FirebaseTracker firebaseTracker = new FirebaseTracker();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UserAddEditBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        binding.nameInput.addTextChangedListener(new AddNameWatcher(this));
        binding.nameInput.setOnEditorActionListener(new AddEditorActionListener());
        // Tapping the time-of-birth row opens a time picker whose result goes to
        // MixedResultListener; submit later reads the chosen time back from timeText.
        binding.tobLayout.setOnClickListener(v -> DatePickerDialogs.showTimePicker(this, new MixedResultListener(this)));
        binding.placeInput.setOnFocusChangeListener((v, hasFocus) -> {
            // Tracking starts only when the field gains focus while no network is available.
            if (hasFocus && !StaticMethods.isNetworkAvailable(this)) {
                com.android.billingclient.api.h0.o(LifecycleOwnerKt.getLifecycleScope(this), null,
                        (scope, c) -> new UserAddRegFieldTrackingCoroutine(this).run((Continuation) c), 3);
            }
        });
        binding.userActionLayout.setOnClickListener(new ViewClickHandler(this, 0));
        // Launched on every onCreate, so a recreated activity, for example after rotation, records
        // another screen view.
        com.android.billingclient.api.h0.o(LifecycleOwnerKt.getLifecycleScope(this), null,
                (scope, c) -> new UserAddScreenViewCoroutine(this).run((Continuation) c), 3);
    }

    /**
     * Registers the profile and keeps it as the default one, then opens the app with the extras it
     * came with; a profile needs a name, a gender and the date and place of birth.
     */
    public void onSubmitClicked() {
        UserVarients user = new UserVarients();
        user.userName = binding.nameInput.getText().toString().trim();
        // With nothing checked the checked id is -1, findViewById returns null, and the gender
        // becomes an empty string, which validation then reports.
        RadioButton gender = binding.genderToggle.findViewById(binding.genderToggle.getCheckedRadioButtonId());
        user.userGender = gender == null ? "" : gender.getText().toString();
        user.userDob = binding.dobText.getText().toString().trim();
        user.userPob = binding.placeInput.getText().toString().trim();
        if (!StaticMethods.isProfileValid(user)) {
            // Each field is rechecked on every failed attempt: empty fields get their message and
            // filled ones have an earlier error cleared. The gender error is shown on the female
            // button.
            reportMissing(binding.nameInput, user.userName, R.string.enter_name);
            reportMissing(findViewById(R.id.btn_female), user.userGender, R.string.select_gender);
            reportMissing(binding.dobText, user.userDob, R.string.enter_date_of_birth);
            reportMissing(binding.placeInput, user.userPob, R.string.enter_place_of_birth);
            return;
        }
        // Shown only after validation passes; the first observer below passes each Resource to
        // UserAddProgressHider.
        binding.userProgress.setVisibility(View.VISIBLE);
        com.android.billingclient.api.h0.o(LifecycleOwnerKt.getLifecycleScope(this), null,
                (scope, c) -> new UserAddBirthDetailsTracker(this).run((Continuation) c), 3);
        try {
            // Converts the picker's 12-hour text to 24-hour form, for example "07:30 PM" to
            // "19:30:00" and "12:15 AM" to "00:15:00". Locale.ENGLISH keeps AM/PM parsing
            // independent of the device language.
            user.userTob = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(
                    new SimpleDateFormat("hh:mm a", Locale.ENGLISH).parse(binding.timeText.getText().toString()));
        } catch (ParseException e) {
            // An empty or unparseable time throws ParseException, so the profile is saved with an
            // empty time of birth rather than failing.
            user.userTob = "";
        }
        JsonObject place = new JsonObject();
        place.addProperty("place_name", user.userPob);
        // The place is stored as JSON holding only its name, for example {"place_name":"Mysuru"}.
        user.placeJson = place.toString();
        LiveData<Resource> saved = new ViewModelProvider(this).get(UserViewModel.class).saveUser(user);
        saved.observe(this, new ObserverAdapters.FunctionObserver(new UserAddProgressHider(this)));
        // Every status other than SUCCESS takes the error branch.
        saved.observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                // putExtras copies every extra this activity was started with, such as "from", so
                // LauncherActivity sees the same values.
                startActivity(new Intent(this, LauncherActivity.class).putExtras(getIntent()));
                finish();
            } else {
                StaticMethods.showNetworkError(this, binding.userActionLayout);
            }
        });
    }

    /**
     * Only an empty value sets the message; a non-empty one clears the field's error by setting
     * null. Callers pass trimmed text, so whitespace alone counts as empty.
     */
    private void reportMissing(TextView field, String value, int message) {
        field.setError(value.isEmpty() ? getString(message) : null);
    }
}
