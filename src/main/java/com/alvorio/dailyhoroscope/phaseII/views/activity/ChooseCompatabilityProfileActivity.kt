/*
 * Lets the user choose one of the profiles linked to their Google account for a compatibility
 * reading. On creation it shows progress and starts a Google sign-in, whose answer returns through
 * onActivityResult. Loaded profiles collect in profileList, and showProfiles lists them in a
 * dialog. A tap passes the name to onProfileChosen, which returns it to the calling screen and
 * closes.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.alvorio.dailyhoroscope.SentryOptionsConfigurer
import com.alvorio.dailyhoroscope.data.network.GoogleSync
import com.alvorio.dailyhoroscope.databinding.CompatibilityProfileBinding
import com.alvorio.dailyhoroscope.phaseII.utils.Resource
import com.alvorio.dailyhoroscope.phaseII.utils.Status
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
    @JvmField
    var googleSync: GoogleSync? = null
    /**
     * Created lazily from the activity's view model store; both getters below return this same
     * instance.
     */
    private val compatibilityModel: CompatibilityViewModel by viewModels()

    fun getViewModel(): CompatibilityViewModel = compatibilityModel

    fun getCompatibilityViewModel(): CompatibilityViewModel = compatibilityModel

    /** Loads the profiles of the user's Google account, signing in first when needed. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CompatibilityProfileBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding!!.closeButton.setOnClickListener(ActionClickListener(this, 0))
        // The progress stays visible until hideProgress is called.
        binding!!.progressBar.visibility = View.VISIBLE
        // The GoogleSync callback is a SentryOptionsConfigurer built on this activity.
        googleSync = GoogleSync(this, SentryOptionsConfigurer(this))
        googleSync!!.simpleSignIn()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A safe call so that a result arriving without a sync object does nothing.
        if (requestCode == LauncherActivity.GOOGLE_SYNC_REQUEST) googleSync?.handleSignInGoogleSyncResult(data)
    }

    fun hideProgress() {
        binding?.progressBar?.visibility = View.GONE
    }

    /** Offers the loaded profiles in a dialog; a tap on one chooses it. */
    fun showProfiles() {
        // The rows are rebuilt on every call, so the dialog reflects profileList as it is at that
        // moment.
        val rows = LinearLayout(this)
        rows.orientation = LinearLayout.VERTICAL
        for (profile in profileList) {
            val row = TextView(this)
            row.text = profile.userName
            // These paddings are in pixels, not dp.
            row.setPadding(48, 32, 48, 32)
            // The click listener gets only the profile's name, and that name is what goes back to
            // the caller.
            row.setOnClickListener(CompatibilityProfileClickListener(this, profile.userName))
            rows.addView(row)
        }
        // The dialog is kept so other code can dismiss it.
        profileDialog = AlertDialog.Builder(this).setView(rows).show()
    }

    /** The chosen profile goes back to the screen that asked for it. */
    fun onProfileChosen(profile: String) {
        // The result's "profile" extra holds the chosen name.
        setResult(RESULT_OK, Intent().putExtra("profile", profile))
        finish()
    }

    /** Keeps the profiles the view model loaded; with them the compatibility of the first two loads. */
    class ProfilesLoadedHandler(private val activity: ChooseCompatabilityProfileActivity) : (Resource) -> Unit {
        override fun invoke(resource: Resource) {
            // Only a successful load adds to profileList, and it appends, so a second successful
            // load adds its profiles again.
            if (resource.status == Status.SUCCESS) {
                @Suppress("UNCHECKED_CAST")
                activity.profileList.addAll(resource.data as List<ProfileData>)
            }
            // The observer runs for every status, not just success.
            CompatibilityProfilesObserver(activity, 1).invoke(resource)
        }
    }
}
