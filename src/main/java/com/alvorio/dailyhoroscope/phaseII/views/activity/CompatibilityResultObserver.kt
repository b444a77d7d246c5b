package com.alvorio.dailyhoroscope.phaseII.views.activity

import com.alvorio.dailyhoroscope.phaseII.utils.Resource
import com.alvorio.dailyhoroscope.phaseII.utils.Status
import com.alvorio.dailyhoroscope.presenter.StaticMethods
import com.alvorio.horoscope.kannada.R

/** The compatibility result: the progress hides; the profiles are offered, or a failure shows the network error. */
class CompatibilityResultObserver(private val activity: ChooseCompatabilityProfileActivity) : (Resource) -> Unit {
    override fun invoke(resource: Resource) {
        activity.hideProgress()
        if (resource.status == Status.SUCCESS) {
            activity.showProfiles()
        } else {
            StaticMethods.showCustomToast(activity, activity.binding?.rootLayout, activity.resources.getString(R.string.network_error))
        }
    }
}
