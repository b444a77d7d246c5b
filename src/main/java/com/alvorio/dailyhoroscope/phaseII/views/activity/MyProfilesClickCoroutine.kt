/*
 * Sends a button-click event for the navigation drawer's My Profiles entry to MoEngage.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity

import com.alvorio.dailyhoroscope.view.helper.MoEngageEventTracker

class MyProfilesClickCoroutine(private val activity: LauncherActivity) {
    suspend fun run() {
        MoEngageEventTracker.setButtonClickActions(
            activity,
            "My Profiles",
            "Navigation Drawer",
            "My Profiles", "N/A"
        )
    }

}
