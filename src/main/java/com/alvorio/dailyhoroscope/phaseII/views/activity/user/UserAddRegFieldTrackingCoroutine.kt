/*
 * Reports an internet error on the place-of-birth field of the user-add screen to MoEngage.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity.user

import com.alvorio.dailyhoroscope.view.helper.MoEngageEventTracker

class UserAddRegFieldTrackingCoroutine(private val activity: UserAddActivity) {
    suspend fun run() {
        MoEngageEventTracker.setFieldViewActionsForReg(
            activity,
            "User Add Screen",
            "Place of birth",
            "Internet error"
        )
    }

}
