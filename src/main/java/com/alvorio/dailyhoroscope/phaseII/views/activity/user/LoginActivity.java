package com.alvorio.dailyhoroscope.phaseII.views.activity.user;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alvorio.dailyhoroscope.databinding.LoginBinding;
import com.alvorio.dailyhoroscope.databinding.LoginDetailsBinding;
import com.alvorio.dailyhoroscope.phaseII.utils.Resource;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.UserViewModel;
import com.alvorio.dailyhoroscope.view.helper.FirebaseTracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;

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

    public UserViewModel getViewModel() {
        return new ViewModelProvider(this).get(UserViewModel.class);
    }

    public static final class LiveDataObserver implements Observer<Object> {
        private final LoginCoroutine.ResultHandler handler;

        public LiveDataObserver(LoginCoroutine.ResultHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onChanged(Object value) {
            handler.handle((Resource) value);
        }
    }
}
