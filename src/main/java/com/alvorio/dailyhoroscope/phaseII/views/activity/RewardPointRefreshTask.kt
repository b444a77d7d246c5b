/*
 * Each invoke reads reward_points afresh, so the value sent is whatever is stored at that moment.
 * It passes that value to MoEngageEventTracker, with the activity as context; the scope is not
 * read.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods
import com.alvorio.dailyhoroscope.view.helper.MoEngageEventTracker
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Brings the tracked reward points up to the stored ones (pref reward_points). */
class RewardPointRefreshTask(private val activity: RewardPointActivity, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MoEngageEventTracker.setUserAttributeRewardPoint(activity,
            SharedPreferenceMethods.getFromSharedPreference(activity, "reward_points"))
    }
}
