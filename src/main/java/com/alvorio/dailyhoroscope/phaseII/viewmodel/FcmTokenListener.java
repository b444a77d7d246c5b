/*
 * Stores the token string from a finished Task under the "fcm_token" preference using the
 * SplashViewModel's context; on failure nothing is written, so an earlier stored token stays.
 */
package com.alvorio.dailyhoroscope.phaseII.viewmodel;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.google.android.gms.tasks.OnCompleteListener;

public final class FcmTokenListener implements OnCompleteListener {
    public final SplashViewModel viewModel;

    public FcmTokenListener(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        if (task.isSuccessful()) {
            String token = (String) task.getResult();
            SharedPreferenceMethods.setToSharedPreference(viewModel.context, "fcm_token", token);
        }
    }
}
