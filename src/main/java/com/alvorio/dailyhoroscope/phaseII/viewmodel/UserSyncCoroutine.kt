/*
 * Runs as a coroutine body that passes the uid to the activity's view model through syncUser,
 * which keeps it and registers the user with the server when no server id is stored.
 */
package com.alvorio.dailyhoroscope.phaseII.viewmodel

import com.alvorio.dailyhoroscope.phaseII.views.activity.user.LoginActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Keeps the signed-in account's uid. */
class UserSyncCoroutine(private val activity: LoginActivity, private val uid: String, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.getViewModel().syncUser(uid)
    }
}
