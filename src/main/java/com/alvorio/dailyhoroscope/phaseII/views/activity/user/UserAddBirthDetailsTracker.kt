/*
 * Logs a Firebase click event for the birth-details screen of the add-user flow.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity.user

import com.alvorio.dailyhoroscope.view.helper.FirebaseTracker

class UserAddBirthDetailsTracker(private val activity: UserAddActivity) {
    suspend fun run() {
        activity.firebaseTracker.track(
            activity,
            FirebaseTracker.MCA_CLICK, arrayOf("add", "scr_birth_details")
        )
    }

}
