package com.alvorio.dailyhoroscope.phaseII.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Fetches the subscription plans in the launcher view model's scope. */
class FetchSubscriptionPlansJob(private val model: LauncherViewModel, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.fetchSubscriptionPlans()
    }
}
