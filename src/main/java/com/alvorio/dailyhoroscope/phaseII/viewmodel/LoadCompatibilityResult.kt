/*
 * A suspend block that posts the compatibility pair for one index into the live data held by the
 * Ref, built from the profiles the view model has already read.
 */
package com.alvorio.dailyhoroscope.phaseII.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alvorio.dailyhoroscope.phaseII.utils.Resource
import com.alvorio.dailyhoroscope.phaseII.views.activity.ProfileData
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
        // Reading profileList starts its lazy load if nothing has read it yet, and its value is
        // then still null. A missing value or non-list data gives an empty list, so
        // compatibilityPair answers ERROR. With three profiles, index 2 pairs profiles 0 and 2.
        @Suppress("UNCHECKED_CAST")
        val profiles = model.profileList.value?.data as? List<ProfileData> ?: emptyList()
        result.element.postValue(model.compatibilityPair(profiles, index))
    }
}
