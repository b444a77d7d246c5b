package com.alvorio.module.findastro;

import android.os.CountDownTimer;

/**
 * Counts the 30 seconds before a new OTP can be asked for.
 */
public class ResultTimer extends CountDownTimer {
    public ResultTimer() {
        super(30_000L, 1_000L);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        FindAstroLoginState.remainingSeconds = (int) (millisUntilFinished / 1000);
    }

    @Override
    public void onFinish() {
        FindAstroLoginState.remainingSeconds = 0;
    }
}
