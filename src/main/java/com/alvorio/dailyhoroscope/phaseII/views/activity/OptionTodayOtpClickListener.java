/*
 * Sends a click to one of four branches chosen by actionType, and target is cast to the type that
 * branch needs. Branch 0 makes a settings option's enabled state follow its switch. Branch 1 moves
 * the prediction screen to index 0 and restyles the today and tomorrow buttons. Branch 2 checks an
 * OTP and then either registers or verifies it, reading and writing the static fields of
 * FindAstroLoginState, which must be filled in before the click. Any other value goes to the
 * debugger activity branch. A target of the wrong type throws ClassCastException when the view is
 * clicked.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.alvorio.dailyhoroscope.databinding.SettingsBinding;
import com.alvorio.dailyhoroscope.presenter.StaticMethods;
import com.alvorio.dailyhoroscope.view.prediction.fragment.PredictionFragment;
import com.alvorio.horoscope.kannada.R;
import com.alvorio.module.findastro.FindAstroCallback;
import com.alvorio.module.findastro.FindAstroHelper;
import com.alvorio.module.findastro.FindAstroLoginState;
import com.alvorio.module.findastro.utilities.FindAstroApi;
import com.alvorio.module.findastro.utilities.UserProfile;
import com.moengage.sdk.debugger.MoEDebuggerActivity;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class OptionTodayOtpClickListener implements View.OnClickListener {
    /**
     * Any value other than 0, 1 or 2 falls to the default branch.
     */
    public final int actionType;
    /**
     * Kept as Object because each branch casts it to its own type.
     */
    public final Object target;

    public OptionTodayOtpClickListener(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0: {
                SettingsBinding settingsBinding = ((SettingsActivity) target).binding;
                // The dependent option is enabled exactly when the switch is checked and disabled
                // when it is not.
                settingsBinding.dependentOption.setEnabled(settingsBinding.optionSwitch.isChecked());
                break;
            }
            case 1: {
                PredictionFragment fragment = (PredictionFragment) target;
                try {
                    // Index 0 goes with the today button being selected below. If preparing or
                    // showing fails, the exception is only printed and the refresh and restyle
                    // still run.
                    fragment.showPrediction(0, fragment.preparePrediction(fragment.predictionSources[0]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                fragment.refreshView(fragment.contentView);
                StaticMethods.viewWeightAnimationHelper(fragment.tomorrowButton, fragment.todayButton);
                // The today button gets applegreen and white and is marked selected, and the
                // tomorrow button gets btnprediction and applegreen and is marked unselected.
                androidx.datastore.preferences.protobuf.e.b(fragment, R.color.applegreen, fragment.todayButton);
                androidx.core.splashscreen.c.d(fragment, R.color.white, fragment.todayButton);
                fragment.todayButton.setSelected(true);
                androidx.datastore.preferences.protobuf.e.b(fragment, R.color.btnprediction, fragment.tomorrowButton);
                androidx.core.splashscreen.c.d(fragment, R.color.applegreen, fragment.tomorrowButton);
                fragment.tomorrowButton.setSelected(false);
                break;
            }
            case 2: {
                FindAstroHelper findAstroHelper = ((FindAstroHelper) target);
                // Only an empty field is rejected, so a single digit or a space still goes on.
                if (FindAstroLoginState.otpInput.getText().toString().equals("")) {
                    Toast.makeText(findAstroHelper.requireContext(), "Please enter valid OTP", Toast.LENGTH_SHORT).show();
                } else {
                    // The OTP is kept in the shared static state, and verifyOtp below reads it
                    // from there.
                    FindAstroLoginState.otp = FindAstroLoginState.otpInput.getText().toString();
                    // flowType must not be null, and any value other than "register" takes the
                    // verify path.
                    if (FindAstroLoginState.flowType.equals("register")) {
                        // The terms box must be checked before registering, while the opt-in box
                        // only decides whether optInFlag is "1" or "0".
                        if (!FindAstroLoginState.termsCheckBox.isChecked()) {
                            Toast.makeText(findAstroHelper.requireContext(), "Please accept our terms and conditions",
                                    Toast.LENGTH_SHORT).show();
                        } else if (!FindAstroLoginState.optInCheckBox.isChecked()) {
                            FindAstroLoginState.optInFlag = "0";
                            findAstroHelper.registerUser(FindAstroLoginState.progressBar);
                        } else {
                            FindAstroLoginState.optInFlag = "1";
                            findAstroHelper.registerUser(FindAstroLoginState.progressBar);
                        }
                    } else {
                        // The verify path needs userProfile and its birthDate to be set already.
                        ProgressBar progressBar = FindAstroLoginState.progressBar;
                        UserProfile userProfile = FindAstroLoginState.userProfile;
                        String birthDate = userProfile.birthDate;
                        // Only a getAge result of 13 or more goes on to verification; otherwise a
                        // toast is shown and no request is sent.
                        if (FindAstroHelper.getAge(birthDate) >= 13) {
                            progressBar.setVisibility(View.VISIBLE);
                            // A new Retrofit client is built on every click, with its base URL
                            // from FindAstroApi.baseUrl and Gson to convert responses.
                            Retrofit.Builder builder = new Retrofit.Builder();
                            builder.baseUrl(FindAstroApi.baseUrl(findAstroHelper.requireContext()));
                            builder.addConverterFactory(GsonConverterFactory.create());
                            FindAstroApi api = builder.build().create(FindAstroApi.class);
                            // enqueue runs the request asynchronously, and FindAstroCallback gets
                            // the progress bar that was just made visible.
                            api.verifyOtp(FindAstroLoginState.loginId, FindAstroLoginState.sessionId, FindAstroLoginState.otp,
                                    "1", "1", "")
                                    .enqueue(new FindAstroCallback(progressBar, findAstroHelper));
                        } else {
                            Toast.makeText(findAstroHelper.requireContext(), "User should be 13 years or older",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;
            }
            // Reached by any actionType other than 0, 1 or 2, so target must be a
            // MoEDebuggerActivity.
            default: {
                MoEDebuggerActivity owner = ((MoEDebuggerActivity) target);
                com.moengage.sdk.debugger.internal.viewmodel.k viewModel = owner.q;
                viewModel.b_4.e.e(new com.moengage.sdk.debugger.internal.viewmodel.b(viewModel, owner.o));
                // The enable-log update message is passed with the TOAST type.
                owner.Y(owner.getResources()
                                .getString(com.moengage.sdk.debugger.R.string.moe_debugger_enable_log_update_message),
                        com.moengage.sdk.debugger.internal.model.c.TOAST);
                break;
            }
        }
    }
}
