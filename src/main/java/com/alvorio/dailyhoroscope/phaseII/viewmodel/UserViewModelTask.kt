package com.alvorio.dailyhoroscope.phaseII.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alvorio.dailyhoroscope.phaseII.utils.Resource
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Syncs the chosen language for the Google account; the result goes to the live data. */
class UserViewModelTask(
    private val result: MutableLiveData<Resource>,
    private val viewModel: UserViewModel,
    private val mail: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        result.postValue(viewModel.syncLanguage(mail))
    }
}
