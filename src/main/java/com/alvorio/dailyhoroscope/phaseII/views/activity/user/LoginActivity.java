/*
 * Builds the sign-in screen from two bindings: the outer layout and a details form found inside
 * it. Each details field gets its own text watcher, and the time field also opens a time picker.
 * Focusing the place field while offline launches a field-tracking coroutine in the activity's
 * lifecycle scope. The continue button is handled by ActionClickListener. LiveDataObserver lets a
 * LoginCoroutine.ResultHandler receive a LiveData's emissions.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity.user;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alvorio.dailyhoroscope.data.customDatePicker.DatePickerDialogs;
import com.alvorio.dailyhoroscope.databinding.LoginBinding;
import com.alvorio.dailyhoroscope.databinding.LoginDetailsBinding;
import com.alvorio.dailyhoroscope.phaseII.utils.Resource;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.UserViewModel;
import com.alvorio.dailyhoroscope.presenter.StaticMethods;
import com.alvorio.dailyhoroscope.view.helper.FirebaseTracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.alvorio.horoscope.kannada.R;
import com.google.firebase.auth.FirebaseAuth;

import kotlin.coroutines.Continuation;

/**
 * Sign-in, or skipping it, with the user's birth details.
 */
public class LoginActivity extends BaseLoginActivity {
    public static int STATE = 0;

    public LoginBinding binding;
    public LoginDetailsBinding detailsBinding;
    /** The fields the user edited, each followed by "_". */
    public String editedFields = "";
    public FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
    public FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    public boolean authFailureTracked = false;
    public FirebaseTracker firebaseTracker = new FirebaseTracker();
    /** "google_signIn" when the user signed in with Google. */
    public String signInType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The details form is looked up inside the content view, so this must follow
        // setContentView or findViewById returns null.
        detailsBinding = LoginDetailsBinding.bind(findViewById(R.id.login_details));
        detailsBinding.nameInput.addTextChangedListener(new LoginNameWatcher(this));
        detailsBinding.dobInput.addTextChangedListener(new LoginDateOfBirthWatcher(this));
        detailsBinding.timeText.addTextChangedListener(new LoginTimeOfBirthWatcher(this));
        detailsBinding.timeText.setOnClickListener(v -> DatePickerDialogs.showTimePicker(this, new MultiTaskListener(this)));
        detailsBinding.placeInput.setOnFocusChangeListener((v, hasFocus) -> {
            // Tracking starts only when the field gains focus and no network is available; gaining
            // focus while online, or losing focus, does nothing.
            if (hasFocus && !StaticMethods.isNetworkAvailable(this)) {
                com.android.billingclient.api.h0.o(LifecycleOwnerKt.getLifecycleScope(this), null,
                        (scope, c) -> new LoginRegFieldTrackingCoroutine(this).run((Continuation) c), 3);
            }
        });
        findViewById(R.id.btn_continue).setOnClickListener(new ActionClickListener(this, 0));
    }

    public UserViewModel getViewModel() {
        // ViewModelProvider scoped to this activity returns the same UserViewModel instance on
        // every call while the activity lives, so calling this repeatedly creates no new view
        // models.
        return new ViewModelProvider(this).get(UserViewModel.class);
    }

    public static final class LiveDataObserver implements Observer<Object> {
        private final LoginCoroutine.ResultHandler handler;

        public LiveDataObserver(LoginCoroutine.ResultHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onChanged(Object value) {
            // The cast assumes every emitted value is a Resource; any other type throws
            // ClassCastException here.
            handler.handle((Resource) value);
        }
    }
}
