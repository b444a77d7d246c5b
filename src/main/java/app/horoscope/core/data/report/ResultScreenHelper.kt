package app.horoscope.core.data.report

import android.content.Context
import app.horoscope.core.model.UserProfile
import com.alvorio.dailyhoroscope.model.UserVarients
import com.alvorio.dailyhoroscope.presenter.CurrentSelectedStaticVariables
import com.alvorio.dailyhoroscope.presenter.StaticMethods

/** Readies a result screen: the link dialog closes, and the profile the result is for becomes the selected one. */
class ResultScreenHelper(context: Context) {
    fun dismissLoading() {
        if (StaticMethods.progressDialogGoogleLink?.isShowing == true) StaticMethods.progressDialogGoogleLink.dismiss()
    }

    fun setProfileData(profile: UserProfile?) {
        CurrentSelectedStaticVariables.selectedUser = profile as? UserVarients
    }
}
