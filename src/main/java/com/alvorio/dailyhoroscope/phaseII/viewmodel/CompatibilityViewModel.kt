package com.alvorio.dailyhoroscope.phaseII.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alvorio.dailyhoroscope.phaseII.views.activity.ProfileData

class CompatibilityViewModel(val context: Context) : ViewModel() {
    val profileList = MutableLiveData<List<ProfileData>>()
}
