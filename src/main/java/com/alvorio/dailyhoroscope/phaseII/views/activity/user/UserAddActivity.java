package com.alvorio.dailyhoroscope.phaseII.views.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.alvorio.dailyhoroscope.data.customDatePicker.DatePickerDialogs;
import com.alvorio.dailyhoroscope.databinding.UserAddEditBinding;
import com.alvorio.dailyhoroscope.model.UserVarients;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.UserViewModel;
import com.alvorio.dailyhoroscope.phaseII.views.activity.LauncherActivity;
import com.alvorio.dailyhoroscope.phaseII.views.activity.ObserverAdapters;
import com.alvorio.dailyhoroscope.presenter.StaticMethods;
import com.alvorio.dailyhoroscope.view.helper.FirebaseTracker;
import com.alvorio.horoscope.kannada.R;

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
        binding.tobLayout.setOnClickListener(v -> DatePickerDialogs.showTimePicker(this, new MixedResultListener(this)));
        binding.placeInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && !StaticMethods.isNetworkAvailable(this)) {
                com.android.billingclient.api.h0.o(LifecycleOwnerKt.getLifecycleScope(this), null,
                        (scope, c) -> new UserAddRegFieldTrackingCoroutine(this).run((Continuation) c), 3);
            }
        });
        binding.userActionLayout.setOnClickListener(new ViewClickHandler(this, 0));
        com.android.billingclient.api.h0.o(LifecycleOwnerKt.getLifecycleScope(this), null,
                (scope, c) -> new UserAddScreenViewCoroutine(this).run((Continuation) c), 3);
    }

    /** Saves the profile as the default one and opens the app with the extras it came with; a profile needs a name. */
    public void onSubmitClicked() {
        String name = binding.nameInput.getText().toString().trim();
        if (name.isEmpty()) {
            binding.nameInput.setError(getString(R.string.enter_name));
            return;
        }
        binding.userProgress.setVisibility(View.VISIBLE);
        com.android.billingclient.api.h0.o(LifecycleOwnerKt.getLifecycleScope(this), null,
                (scope, c) -> new UserAddBirthDetailsTracker(this).run((Continuation) c), 3);
        UserVarients user = new UserVarients();
        user.userName = name;
        RadioButton gender = binding.genderToggle.findViewById(binding.genderToggle.getCheckedRadioButtonId());
        user.userGender = gender == null ? "" : gender.getText().toString();
        user.userDob = binding.dobText.getText().toString();
        user.userPob = binding.placeInput.getText().toString();
        new ViewModelProvider(this).get(UserViewModel.class).saveUser(user)
                .observe(this, new ObserverAdapters.FunctionObserver(new UserAddProgressHider(this)));
        startActivity(new Intent(this, LauncherActivity.class).putExtras(getIntent()));
        finish();
    }
}
