/*
 * Coroutine body that hands the launcher activity to fetchSubscriptionPlans. That function is
 * called through the LauncherViewModel type, not through the instance returned by
 * getLauncherViewModel.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity

import com.alvorio.dailyhoroscope.phaseII.viewmodel.LauncherViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Fetches the subscription plans the launcher's dialog offers. */
class FetchSubscriptionPlansTask(private val activity: LauncherActivity, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LauncherViewModel.fetchSubscriptionPlans(activity)
    }
}
