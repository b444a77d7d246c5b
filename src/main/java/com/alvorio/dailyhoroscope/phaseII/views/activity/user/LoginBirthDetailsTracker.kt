/*
 * Logs a click on the birth-details screen to Firebase, then sends a MoEngage login event whose
 * labels depend on how the user signed in.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity.user

import com.alvorio.dailyhoroscope.view.helper.FirebaseTracker
import com.alvorio.dailyhoroscope.view.helper.MoEngageEventTracker

class LoginBirthDetailsTracker(private val activity: LoginActivity) {
    suspend fun run() {
        activity.firebaseTracker.track(
            activity,
            FirebaseTracker.MCA_CLICK, arrayOf("add", "scr_birth_details")
        )
        // Only an exact match of "google_signIn" takes the Google branch. Any other value goes to
        // the else branch, which sends an empty final label.
        if(activity.signInType=="google_signIn") {
            MoEngageEventTracker.setLoginAction(
                activity,
                "Login user add",
                "Save and continue",
                "Google_Login",
                "New user", "Language Selection"
            )
        }
        else{
            MoEngageEventTracker.setLoginAction(
                activity,
                "Login user add",
                "Save and continue",
                "Login data entry",
                "New user", ""
            )
        }
    }

}
