package com.alvorio.module.findastro;

import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.alvorio.module.findastro.utilities.FindAstroApi;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The OTP step of the FindAstro sign-up and login.
 */
public class FindAstroHelper extends Fragment {

    /** Registers the user with the entered OTP; FindAstroCallback handles the answer. */
    public void registerUser(ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);
        FindAstroApi.create(requireContext())
                .registerUser(FindAstroSession2.loginId, FindAstroSession2.sessionId, FindAstroSession2.otp,
                        FindAstroSession2.optInFlag)
                .enqueue(new FindAstroCallback(progressBar, this));
    }

    /** Full years since a birth date (dd-MM-yyyy); 0 when it cannot be read. */
    public static int getAge(String birthDate) {
        try {
            Date date = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(birthDate);
            Calendar birth = Calendar.getInstance();
            birth.setTime(date);
            Calendar today = Calendar.getInstance();
            int age = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
            if (today.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) {
                age--;
            }
            return age;
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
