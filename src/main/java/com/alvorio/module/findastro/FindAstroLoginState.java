package com.alvorio.module.findastro;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.alvorio.module.findastro.utilities.UserProfile;

/**
 * The state of one FindAstro sign-up or login: the flow ("register" or login), the OTP and its
 * views, the account's ids and token, the deep link it came from and the 30-second timer. The OTP
 * step's caller sets flowType, loginId, sessionId and the user's birth date.
 */
public final class FindAstroLoginState {
    public static String flowType = "";
    public static EditText otpInput;
    public static String otp = "";
    public static CheckBox termsCheckBox;
    public static CheckBox optInCheckBox;
    public static String optInFlag = "0";
    public static ProgressBar progressBar;
    public static UserProfile userProfile = new UserProfile();
    public static String loginId = "";
    public static String sessionId = "";
    public static String authToken = "";
    public static String userId = "";
    public static String deepLinkUrl = "";
    public static View resultLayout;
    public static View progressView;
    public static CountDownTimer countDownTimer;
    public static int remainingSeconds = 30;
}
