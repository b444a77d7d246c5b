/*
 * Performs the login activity's one-time injection when its context first becomes available.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

public final class LoginContextListener implements OnContextAvailableListener {
    public final BaseLoginActivity loginActivity;

    public LoginContextListener(BaseLoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onContextAvailable(@NonNull Context context) {
        BaseLoginActivity loginActivity = this.loginActivity;
        // Injects only once, on the first available context
        if (!loginActivity.injected) {
            // Set before the entry point runs, so a later context callback skips injection even if
            // this one throws.
            loginActivity.injected = true;
            // Throws ClassCastException unless the generated component implements LoginEntryPoint.
            // The next cast likewise requires the host to be a LoginActivity.
            LoginEntryPoint entryPoint = (LoginEntryPoint) loginActivity.generatedComponent();
            LoginActivity activity = (LoginActivity) loginActivity;
            entryPoint.onLoginSkipped(activity);
        }
    }
}
