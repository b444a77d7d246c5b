/*
 * Dispatches one click handler to four different actions, chosen by the kind number fixed at
 * construction, and casts target to the type that action needs. Kind 0 checks and stores a phone
 * number from the settings screen. Kind 1 loads predictions and switches which tab looks selected.
 * Kind 2 swaps in a detail fragment, and any other kind acts on the debugger activity. Nothing
 * checks at construction that kind and target match, so a mismatch only shows up as a
 * ClassCastException on the first click.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity

import android.view.View
import androidx.core.content.ContextCompat
import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods
import com.alvorio.dailyhoroscope.presenter.StaticMethods
import com.alvorio.dailyhoroscope.view.prediction.fragment.PredictionFragment
import com.alvorio.horoscope.kannada.R
import com.alvorio.module.findastro.FindAstroDetailFragment
import com.alvorio.module.findastro.TermsAndPrivacyFragment
import com.google.android.material.snackbar.Snackbar
import com.moengage.sdk.debugger.MoEDebuggerActivity

class ActivityClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (this.kind) {
            0 -> {
                val activity = target as SettingsActivity
                // The switch is turned off before validation, so it ends unchecked even when the
                // number is rejected.
                activity.phoneBinding!!.optionSwitch.isChecked = false
                val whatsappPermission = if (activity.phoneBinding!!.whatsappCheckBox.isChecked) "Y" else "N"
                val phoneNumber = activity.phoneBinding!!.phoneInput.text.toString()
                // Only input of exactly ten characters is saved. For example, "98765" (5 chars)
                // shows the error snackbar and leaves both preferences unchanged.
                if (phoneNumber != "" && phoneNumber.length == 10) {
                    if (whatsappPermission == "Y") {
                        SharedPreferenceMethods.setBoolean(activity, "is_whatsapp_permission_enabled", true)
                    } else {
                        SharedPreferenceMethods.setBoolean(activity, "is_whatsapp_permission_enabled", false)
                    }
                    // Both keys are written only on the valid path, with the WhatsApp flag first
                    // and then the number read again from the input.
                    SharedPreferenceMethods.setToSharedPreference(
                        activity,
                        "phoneNumber",
                        activity.phoneBinding!!.phoneInput.text.toString()
                    )
                } else {
                    Snackbar.make(
                        activity.binding!!.rootLayout,
                        activity.resources.getString(R.string.mobile_err),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
            1 -> {
                val fragment = target as PredictionFragment
                try {
                    // Loading failures are only logged, so the layout switch and tab styling below
                    // still run.
                    fragment.loadPredictions(0, fragment.resolveType(fragment.predictionTypes[2]))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                fragment.showLayout(fragment.predictionLayout)
                // The colours are swapped so the secondary tab gets the highlighted look
                // (applegreen background, white text) and the primary tab gets the plain one.
                StaticMethods.viewWeightAnimationHelper(fragment.primaryTab, fragment.secondaryTab)
                fragment.secondaryTab.setBackgroundColor(
                    ContextCompat.getColor(fragment.requireContext(), R.color.applegreen)
                )
                fragment.secondaryTab.setTextColor(
                    ContextCompat.getColor(fragment.requireContext(), R.color.white)
                )
                fragment.secondaryTab.isSelected = true
                fragment.primaryTab.setBackgroundColor(
                    ContextCompat.getColor(fragment.requireContext(), R.color.btnprediction)
                )
                fragment.primaryTab.setTextColor(
                    ContextCompat.getColor(fragment.requireContext(), R.color.applegreen)
                )
                fragment.primaryTab.isSelected = false
            }
            2 -> {
                val fragment = target as TermsAndPrivacyFragment
                // If the fragment is not attached, activity is null and the click does nothing.
                val transaction = fragment.activity?.supportFragmentManager?.beginTransaction()
                if (transaction != null) {
                    transaction.replace(
                        com.alvorio.module.findastro.R.id.frameLayoutfindastro,
                        FindAstroDetailFragment(),
                        null
                    )
                    // commit schedules the replacement rather than running it at once, and no
                    // back-stack entry is added here.
                    transaction.commit()
                }
            }
            else -> {
                val activity = target as MoEDebuggerActivity
                // Throws a NullPointerException if q is still null when the click arrives.
                val viewModel = activity.q!!
                val timing = activity.o
                viewModel.b_4.e.e(com.moengage.sdk.debugger.internal.viewmodel.a(viewModel, timing))
                // The message is shown after the call above has been made.
                activity.Y(
                    activity.resources.getString(com.moengage.sdk.debugger.R.string.moe_debugger_timing_update_message),
                    com.moengage.sdk.debugger.internal.model.c.TOAST
                )
            }
        }
    }

}
