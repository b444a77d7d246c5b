package com.alvorio.dailyhoroscope.view.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.Toast;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

/**
 * Links the anonymous Firebase account with the Google account the user signed in with.
 */
public final class HandleAnonymousLogin {
    public final Activity activity;

    public HandleAnonymousLogin(Activity activity) {
        this.activity = activity;
    }

    /** When the link completes the dialog closes; the Google address is kept, or the failure shown. */
    public void linkWithCredentials(GoogleSignInAccount account, Activity activity, String loginType, String deviceId,
                                    String language, ProgressDialog dialog) {
        FirebaseAuth.getInstance().getCurrentUser()
                .linkWithCredential(GoogleAuthProvider.getCredential(account.getIdToken(), null))
                .addOnCompleteListener(activity, task -> {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    if (task.isSuccessful()) {
                        SharedPreferenceMethods.setToSharedPreference(activity, "emailId", account.getEmail());
                    } else {
                        Toast.makeText(activity, "Authentication Failed.", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
