package com.alvorio.dailyhoroscope.phaseII.views.activity

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.alvorio.dailyhoroscope.databinding.CompatibilityProfileBinding
import com.alvorio.dailyhoroscope.phaseII.viewmodel.CompatibilityViewModel

class ChooseCompatabilityProfileActivity : ChooseCompatabilityProfileActivityBase() {
    @JvmField
    val profileList = ArrayList<ProfileData>()
    @JvmField
    var profiles: MutableList<ProfileData> = ArrayList()
    @JvmField
    var profileDialog: Dialog? = null
    @JvmField
    var binding: CompatibilityProfileBinding? = null
    private val compatibilityModel: CompatibilityViewModel by viewModels()

    fun getViewModel(): CompatibilityViewModel = compatibilityModel

    fun getCompatibilityViewModel(): CompatibilityViewModel = compatibilityModel

    fun hideProgress() {
        binding?.progressBar?.visibility = View.GONE
    }

    /** The chosen profile goes back to the screen that asked for it. */
    fun onProfileChosen(profile: String) {
        setResult(RESULT_OK, Intent().putExtra("profile", profile))
        finish()
    }

    /** Keeps the profiles the view model loaded. */
    class ProfilesLoadedHandler(private val activity: ChooseCompatabilityProfileActivity) : (List<ProfileData>) -> Unit {
        override fun invoke(profiles: List<ProfileData>) {
            activity.profileList.addAll(profiles)
        }
    }
}
