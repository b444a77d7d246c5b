package com.alvorio.dailyhoroscope.phaseII.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alvorio.dailyhoroscope.phaseII.utils.Resource
import com.alvorio.dailyhoroscope.phaseII.utils.Status
import com.alvorio.dailyhoroscope.phaseII.views.activity.ProfileData
import com.alvorio.dailyhoroscope.presenter.StaticMethods
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CompatibilityViewModel(val context: Context) : ViewModel() {
    /** The stored profiles, read once off the main thread: SUCCESS with them, ERROR when they can't be read. */
    val profileList: LiveData<Resource> by lazy {
        val data = MutableLiveData<Resource>()
        viewModelScope.launch(Dispatchers.IO) {
            data.postValue(
                try {
                    Resource(Status.SUCCESS, StaticMethods.getUserList(context), null)
                } catch (e: RuntimeException) {
                    Resource(Status.ERROR, null, e.toString())
                }
            )
        }
        data
    }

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
