/*
 * A suspend function object for a coroutine scope. It runs two tracking steps in order and then
 * starts anonymous Firebase sign-in, with GoogleSignInCompleteListener receiving the task's
 * result. ResultHandler later turns a profile Resource into navigation, either to the app or to
 * the add-profile screen. Both paths finish the login activity.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity.user

import android.content.Intent
import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods
import com.alvorio.dailyhoroscope.model.UserVarients
import com.alvorio.dailyhoroscope.phaseII.utils.Resource
import com.alvorio.dailyhoroscope.phaseII.utils.Status
import com.alvorio.dailyhoroscope.phaseII.views.activity.LauncherActivity
import com.google.gson.Gson
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.AuthResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Tracks "Save and continue", then signs in without an account (skip); GoogleSignInCompleteListener handles the result. */
class LoginCoroutine(private val activity: LoginActivity, private val skipSignUp: Boolean, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        LoginSaveClickCoroutine(activity).run()
        LoginBirthDetailsTracker(activity).run()
        // Passing the activity to addOnCompleteListener scopes the listener to it, so the listener
        // is removed when the activity stops and a completion after that is not delivered.
        activity.firebaseAuth.signInAnonymously()
            .addOnCompleteListener(activity, GoogleSignInCompleteListener(activity, skipSignUp) as OnCompleteListener<AuthResult>)
    }

    /** The signed-in user's profile: a stored one opens the app, otherwise a profile is added. */
    class ResultHandler(private val activity: LoginActivity, private val skipSignUp: Boolean) {
        fun handle(resource: Resource) {
            // The progress view is hidden before routing, whatever the status.
            LoginProgressHider(activity).invoke(resource)
            // The safe cast gives null when data is absent or of another type, so such a resource
            // goes to the add-profile branch even with status SUCCESS.
            val user = resource.data as? UserVarients
            if (resource.status == Status.SUCCESS && user != null) {
                SharedPreferenceMethods.setToSharedPreference(activity, "defaultUser", Gson().toJson(user))
                activity.startActivity(Intent(activity, LauncherActivity::class.java))
            } else {
                // The "from" extra is "skip" or "login"; UserAddActivity copies its extras on to
                // LauncherActivity after saving.
                activity.startActivity(Intent(activity, UserAddActivity::class.java).putExtra("from", if (skipSignUp) "skip" else "login"))
            }
            // Runs on both branches, so the login screen leaves the back stack whichever screen
            // opens next.
            activity.finish()
        }
    }
}
