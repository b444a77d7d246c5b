/*
 * Runs the FindAstro OTP screen. On view creation it publishes its input, check boxes, progress
 * bar and result layout into FindAstroLoginState, wires three buttons and starts a ResultTimer
 * that counts remainingSeconds down. registerUser posts the login, session, OTP and opt-in values
 * held in that state, and FindAstroCallback later hides the progress and keeps the token. getAge
 * is a standalone date helper.
 */
package com.alvorio.module.findastro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.alvorio.dailyhoroscope.phaseII.views.activity.OptionTodayOtpClickListener;
import com.alvorio.dailyhoroscope.phaseII.views.activity.NavigationClickListener;
import com.alvorio.dailyhoroscope.phaseII.views.activity.TabSwitchClickListener;
import com.alvorio.module.findastro.utilities.FindAstroApi;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The OTP step of the FindAstro sign-up and login. The 30-second timer starts as it shows.
 */
public class FindAstroHelper extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.findastro_otp, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FindAstroLoginState.otpInput = view.findViewById(R.id.otpinput);
        FindAstroLoginState.termsCheckBox = view.findViewById(R.id.termscheckbox);
        FindAstroLoginState.optInCheckBox = view.findViewById(R.id.optincheckbox);
        FindAstroLoginState.progressBar = view.findViewById(R.id.otpprogress);
        // progressView and progressBar are the same widget here, so the callback's two hide steps
        // act on one view.
        FindAstroLoginState.progressView = FindAstroLoginState.progressBar;
        FindAstroLoginState.resultLayout = view.findViewById(R.id.resultlayout);
        view.findViewById(R.id.submitotp).setOnClickListener(new OptionTodayOtpClickListener(this, 2));
        view.findViewById(R.id.fetchdatabtn).setOnClickListener(new NavigationClickListener(this, 2));
        view.findViewById(R.id.editbtn).setOnClickListener(new TabSwitchClickListener(this, 2));
        // Each view creation starts a fresh 30-second count and overwrites the stored timer
        // reference.
        FindAstroLoginState.countDownTimer = new ResultTimer().start();
    }

    /** Registers the user with the entered OTP; FindAstroCallback handles the answer. */
    public void registerUser(ProgressBar progressBar) {
        // Shown before the request is queued; FindAstroCallback hides it again on an answer or a
        // failure.
        progressBar.setVisibility(View.VISIBLE);
        // Builds a new Retrofit client per call and reads the state fields right now, so they must
        // already hold the entered values.
        FindAstroApi.create(requireContext())
                .registerUser(FindAstroLoginState.loginId, FindAstroLoginState.sessionId, FindAstroLoginState.otp,
                        FindAstroLoginState.optInFlag)
                .enqueue(new FindAstroCallback(progressBar, this));
    }

    /** Full years since a birth date (dd-MM-yyyy); 0 when it cannot be read. */
    public static int getAge(String birthDate) {
        try {
            Calendar birth = Calendar.getInstance();
            birth.setTime(new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(birthDate));
            Calendar today = Calendar.getInstance();
            // Starts from the difference in years and drops one if this year's birthday is still
            // ahead. Example: born on the 15th, today the 10th of the same month, years apart 24:
            // the month difference is 0 and 10 < 15, so the result is 23.
            int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
            int month = today.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
            if (month < 0 || (month == 0 && today.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
                age--;
            }
            return age;
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
