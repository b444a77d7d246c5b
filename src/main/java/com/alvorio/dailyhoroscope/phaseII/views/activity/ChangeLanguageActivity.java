/*
 * Lets the user pick the app's language from radio buttons tagged with language codes. On entry it
 * checks the stored language and signs in to Google, and the sync's result can check the account's
 * language instead. onContinue stores the choice, moves the notification topic subscription and
 * applies the language once subscribing completes. The sign-in answer comes back through
 * onActivityResult to the same GoogleSync instance.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alvorio.dailyhoroscope.data.network.GoogleSync;
import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.databinding.ChangeLanguageBinding;
import com.alvorio.dailyhoroscope.phaseII.utils.Resource;
import com.alvorio.dailyhoroscope.phaseII.utils.Status;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.UserViewModel;
import com.alvorio.dailyhoroscope.presenter.StaticMethods;
import com.alvorio.dailyhoroscope.view.helper.MoEngageEventTracker;
import com.alvorio.horoscope.kannada.R;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The choice of the app's language.
 */
public class ChangeLanguageActivity extends ChangeLanguageActivityBase {
    public static int m = 0;

    public ChangeLanguageBinding binding;
    /**
     * The view model is only created when it is first read, by which point the activity exists as
     * its owner.
     */
    public final Lazy<UserViewModel> userViewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(UserViewModel.class));
    /**
     * Stays null when the activity is recreated from saved state, because sign-in only starts on a
     * fresh creation.
     */
    public GoogleSync googleSync;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChangeLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The stored language is checked first; a later sync result can replace it.
        showLanguage(StaticMethods.getLanguageCode(this));
        binding.continueButton.setOnClickListener(v -> onContinue());
        // Starting sign-in only when there is no saved state avoids a second sign-in after
        // recreation, such as a rotation.
        if (savedInstanceState == null) {
            googleSync = new GoogleSync(this, new LanguageSyncCallback(this));
            googleSync.simpleSignIn();
        }
    }

    /** Checks the language of this code. */
    public void showLanguage(String code) {
        // Each radio button's tag is its language code. A code without a button leaves the current
        // check as it is.
        View button = binding.languageGroup.findViewWithTag(code);
        if (button != null) {
            binding.languageGroup.check(button.getId());
        }
    }

    /** Keeps the checked language and moves the notifications to its topic; when that completes, the language applies. */
    void onContinue() {
        View checked = findViewById(binding.languageGroup.getCheckedRadioButtonId());
        // With nothing checked, the tap does nothing and no progress is shown.
        if (checked == null) {
            return;
        }
        binding.progressLayout.setVisibility(View.VISIBLE);
        // The topic is read once before the new language is stored and once after, so the
        // unsubscribe and subscribe can name different topics.
        FirebaseMessaging.getInstance().unsubscribeFromTopic(SettingsActivity.notificationTopic(this));
        SharedPreferenceMethods.setToSharedPreference(this, "language", (String) checked.getTag());
        // The event records the button's visible label, not its code.
        MoEngageEventTracker.setLanguageChangeAction(this, ((RadioButton) checked).getText().toString());
        // The completion listener is bound to this activity, so the Task API drops it when the
        // activity stops.
        FirebaseMessaging.getInstance().subscribeToTopic(SettingsActivity.notificationTopic(this))
                .addOnCompleteListener(this, new LanguageChangeCompleteListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null googleSync, as after recreation, means the sign-in answer is ignored.
        if (requestCode == LauncherActivity.GOOGLE_SYNC_REQUEST && googleSync != null) {
            googleSync.handleSignInGoogleSyncResult(data);
        }
    }

    /** The language sync's result: the progress hides, and on success the account's language is shown. */
    public static final class LanguageResultHandler {
        private final ChangeLanguageActivity activity;

        public LanguageResultHandler(ChangeLanguageActivity activity) {
            this.activity = activity;
        }

        public void handle(Resource resource) {
            // The progress is hidden on the UI thread whatever the result.
            activity.runOnUiThread(new ChangeLanguageHideRunnable(activity, 0));
            if (resource.status == Status.SUCCESS) {
                // The answer's data is a language code, which checks the matching button.
                activity.showLanguage((String) resource.data);
            } else {
                StaticMethods.showCustomToast(activity, activity.binding.getRoot(), activity.getString(R.string.network_error));
            }
        }
    }

    /**
     * Adapts an untyped LiveData observer to the handler by casting each value to Resource.
     */
    public static final class ResultObserver implements Observer<Object> {
        private final LanguageResultHandler handler;

        public ResultObserver(LanguageResultHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onChanged(Object value) {
            handler.handle((Resource) value);
        }
    }
}
