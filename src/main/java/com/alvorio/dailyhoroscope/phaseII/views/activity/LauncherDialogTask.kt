/*
 * Coroutine body that logs one button-click event through MoEngageEventTracker, naming the Close
 * button, the home page dialog and the home screen, with N/A as the last value.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity

import com.alvorio.dailyhoroscope.view.helper.MoEngageEventTracker
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Records the close of the home screen's dialog. */
class LauncherDialogTask(private val activity: LauncherActivity, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MoEngageEventTracker.setButtonClickActions(activity, "Close", "Home Page Dialog", "Home page(Your today)", "N/A")
    }
}
