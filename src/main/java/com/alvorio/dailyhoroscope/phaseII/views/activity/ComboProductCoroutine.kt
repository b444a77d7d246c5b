/*
 * Runs as a coroutine body that records, through the event tracker, the opening of a sample for
 * the activity's combo sku from the "Combo Product Details" screen.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity

import com.alvorio.dailyhoroscope.view.helper.MoEngageEventTracker
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Records the opening of a combo item's sample. */
class ComboProductCoroutine(private val activity: ComboProductDetails, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MoEngageEventTracker.setDownloadSampleActions(activity, activity.parentSku, "Combo Product Details")
    }
}
