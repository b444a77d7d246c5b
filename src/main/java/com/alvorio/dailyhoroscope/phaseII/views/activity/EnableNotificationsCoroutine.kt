/*
 * Runs as a coroutine body that starts an asynchronous topic subscription and returns at once. The
 * outcome reaches only SettingsNotificationEnableListener.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity

import android.view.View
import com.google.firebase.messaging.FirebaseMessaging
import com.google.android.gms.tasks.OnCompleteListener
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Subscribes to the daily notifications' topic; the listener records the result. */
class EnableNotificationsCoroutine(private val activity: SettingsActivity, private val view: View, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // The topic is computed once and shared by the subscribe call and its listener, so both
        // refer to the same topic.
        val topic = SettingsActivity.notificationTopic(activity)
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
            .addOnCompleteListener(SettingsNotificationEnableListener(activity, topic) as OnCompleteListener<Void>)
    }
}
