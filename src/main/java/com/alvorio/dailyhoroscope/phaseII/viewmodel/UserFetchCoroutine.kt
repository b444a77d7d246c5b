/*
 * A suspend block that runs the view model's fetchUser for the uid and posts its Resource into the
 * given live data.
 */
package com.alvorio.dailyhoroscope.phaseII.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alvorio.dailyhoroscope.phaseII.utils.Resource
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Fetches the signed-in user's profile into the live data. */
class UserFetchCoroutine(
    private val result: MutableLiveData<Resource>,
    private val viewModel: UserViewModel,
    private val uid: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // postValue works from any thread the coroutine runs on.
        result.postValue(viewModel.fetchUser(uid))
    }
}
