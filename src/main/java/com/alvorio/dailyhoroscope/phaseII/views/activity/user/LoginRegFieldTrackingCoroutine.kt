/*
 * Reports an internet error on the place-of-birth field of the login registration form to
 * MoEngage.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity.user

import com.alvorio.dailyhoroscope.view.helper.MoEngageEventTracker

class LoginRegFieldTrackingCoroutine(private val activity: LoginActivity) {
    suspend fun run() {
        MoEngageEventTracker.setFieldViewActionsForReg(
            activity,
            "Login user add",
            "Place of birth",
            "Internet error"
        )
    }

}
