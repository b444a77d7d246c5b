/*
 * Sends a MoEngage screen-view event for the user-add screen, with an empty second label.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity.user

import com.alvorio.dailyhoroscope.view.helper.MoEngageEventTracker

class UserAddScreenViewCoroutine(private val activity: UserAddActivity) {
    suspend fun run() {
        MoEngageEventTracker.setScreenViewActions(
            activity,
            "scr_user_add_screen",
            "",
            "User Add Screen"
        )
    }

}
