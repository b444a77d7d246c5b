package com.alvorio.dailyhoroscope.phaseII.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alvorio.dailyhoroscope.phaseII.utils.Resource
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** Loads the compatibility of the profile at index with the first profile into the holder's live data. */
class LoadCompatibilityResult(
    private val result: Ref.ObjectRef<MutableLiveData<Resource>>,
    private val model: CompatibilityViewModel,
    private val index: Int,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        result.element.postValue(model.compatibilityPair(model.profileList.value ?: emptyList(), index))
    }
}
