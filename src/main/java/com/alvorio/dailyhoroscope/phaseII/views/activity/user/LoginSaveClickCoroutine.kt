/*
 * Sends a MoEngage click event for the save-and-continue button of the login add-user form.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity.user

import com.alvorio.dailyhoroscope.view.helper.MoEngageEventTracker

class LoginSaveClickCoroutine(private val activity: LoginActivity) {
    suspend fun run() {
        MoEngageEventTracker.setButtonClickActions(
            activity,
            "Save and continue",
            "Login user add",
            "Home page(Your today)", "N/A"
        )
    }

}
