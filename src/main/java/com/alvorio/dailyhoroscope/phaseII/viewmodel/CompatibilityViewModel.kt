package com.alvorio.dailyhoroscope.phaseII.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alvorio.dailyhoroscope.phaseII.utils.Resource
import com.alvorio.dailyhoroscope.phaseII.utils.Status
import com.alvorio.dailyhoroscope.phaseII.views.activity.ProfileData
import kotlinx.coroutines.Job

class CompatibilityViewModel(val context: Context) : ViewModel() {
    val profileList = MutableLiveData<List<ProfileData>>()

    /** The compatibility load in progress, cancelled with the view model. */
    @JvmField
    var job: Job? = null

    /** The pair to compare: the first profile and the one at index; ERROR when there is none. */
    fun compatibilityPair(profiles: List<ProfileData>, index: Int): Resource =
        if (index in 1 until profiles.size) Resource(Status.SUCCESS, Pair(profiles[0], profiles[index]), null)
        else Resource(Status.ERROR, null, "No profile at $index")

    override fun onCleared() {
        job?.cancel()
    }
}
