package com.alvorio.dailyhoroscope.phaseII.views.activity

import com.alvorio.dailyhoroscope.view.helper.MoEngageEventTracker
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Records the view of the coupon list once its coupons arrived. */
class CouponCoroutine(private val activity: CouponListActivity, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MoEngageEventTracker.setScreenViewActions(activity, "Coupon List", "", "Cart")
    }
}
