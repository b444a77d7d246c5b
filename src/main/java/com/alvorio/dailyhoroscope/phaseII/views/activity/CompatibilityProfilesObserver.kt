/*
 * Reacts to the profile-list result by storing the profiles on the activity and, when there are
 * two or more, starting a background compatibility load whose result reaches
 * CompatibilityResultObserver through a LiveData holder. Any status other than SUCCESS hides the
 * progress indicator and shows a network error toast.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alvorio.dailyhoroscope.phaseII.utils.Resource
import com.alvorio.dailyhoroscope.phaseII.utils.Status
import com.alvorio.dailyhoroscope.phaseII.viewmodel.CompatibilityViewModel
import com.alvorio.dailyhoroscope.phaseII.viewmodel.LoadCompatibilityResult
import com.alvorio.dailyhoroscope.presenter.StaticMethods
import com.alvorio.horoscope.kannada.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class CompatibilityProfilesObserver(
    private val activity: ChooseCompatabilityProfileActivity,
    private val index: Int
) : (Resource) -> Unit {

    override fun invoke(resource: Resource){
        when (resource.status) {
            Status.SUCCESS -> {
                // The cast is unchecked, so a wrong element type only fails later when a profile
                // is read.
                activity.profiles = resource.data as MutableList<ProfileData>
                // With zero or one profile nothing more happens here, and the progress indicator
                // is not hidden on this path.
                if (activity.profiles.size > 1) {
                    val model: CompatibilityViewModel = activity.getCompatibilityViewModel()
                    // The loader posts its result into this holder's live data
                    val ref = Ref.ObjectRef<MutableLiveData<Resource>>()
                    ref.element = MutableLiveData()
                    // The job is kept on the view model, replacing any job reference stored there
                    // before.
                    model.job = CoroutineScope(Dispatchers.IO).launch(
                        block = LoadCompatibilityResult(ref, model, index, null) as suspend CoroutineScope.() -> Unit
                    )
                    // Observing after launch still gets the result, because LiveData sends its
                    // latest value to a new active observer. The observer is tied to the
                    // activity's lifecycle.
                    val liveData: LiveData<Resource> = ref.element
                    liveData.observe(
                        activity,
                        Observer(CompatibilityResultObserver(activity))
                    )
                }
            }
            else -> {
                activity.hideProgress()
                StaticMethods.showCustomToast(
                    activity,
                    activity.binding!!.rootLayout,
                    activity.resources.getString(R.string.network_error)
                )
            }
        }
    }
}
