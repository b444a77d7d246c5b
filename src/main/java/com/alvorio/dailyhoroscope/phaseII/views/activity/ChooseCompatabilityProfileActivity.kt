package com.alvorio.dailyhoroscope.phaseII.views.activity

import androidx.activity.viewModels
import com.alvorio.dailyhoroscope.phaseII.viewmodel.CompatibilityViewModel

class ChooseCompatabilityProfileActivity : ChooseCompatabilityProfileActivityBase() {
    @JvmField
    val profileList = ArrayList<ProfileData>()
    private val compatibilityViewModel: CompatibilityViewModel by viewModels()

    fun getViewModel(): CompatibilityViewModel = compatibilityViewModel

    /** Keeps the profiles the view model loaded. */
    class ProfilesLoadedHandler(private val activity: ChooseCompatabilityProfileActivity) : (List<ProfileData>) -> Unit {
        override fun invoke(profiles: List<ProfileData>) {
            activity.profileList.addAll(profiles)
        }
    }
}
