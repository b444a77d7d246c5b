/*
 * Hides the add-user progress indicator for any Resource status; it throws if binding is null.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity.user

import android.view.View
import com.alvorio.dailyhoroscope.phaseII.utils.Resource

class UserAddProgressHider(
    private val activity: UserAddActivity
) : (Resource) -> Unit {

    override fun invoke(resource: Resource){
        activity.binding!!.userProgress.visibility = View.GONE
    }
}
