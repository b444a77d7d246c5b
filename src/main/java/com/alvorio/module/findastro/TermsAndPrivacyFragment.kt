/*
 * Shows either terms-and-conditions or privacy-policy text in one layout, chosen by the
 * "termsprivacy" argument. onAttach stores the host activity in the shared TermsAndPrivacyViews
 * fields, and onViewCreated stores the looked-up views there too, so onAttach must run first.
 * onViewCreated then registers a back handler and fills the headings and bodies from HTML string
 * resources.
 */
package com.alvorio.module.findastro

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alvorio.dailyhoroscope.phaseII.views.activity.ActivityClickListener

class TermsAndPrivacyFragment : Fragment() {

    companion object {
        const val ZERO = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity, because onViewCreated registers the back callback
        // against this stored activity.
        if (context is AppCompatActivity) {
            TermsAndPrivacyViews.activity = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.terms_and_privacy_findastro_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TermsAndPrivacyViews.bodyText =
            view.findViewById<View>(R.id.termsprivacytext) as TextView?
        TermsAndPrivacyViews.bodyText2 =
            view.findViewById<View>(R.id.termsprivacytext2) as TextView?
        TermsAndPrivacyViews.backIcon =
            view.findViewById<View>(R.id.backbtntermsandprivacy) as ImageView?
        TermsAndPrivacyViews.headingText = view.findViewById<View>(R.id.textterms) as TextView?
        TermsAndPrivacyViews.headingText2 =
            view.findViewById<View>(R.id.conditiontext) as TextView?
        val componentActivity = activity as ComponentActivity?
        componentActivity?.onBackPressedDispatcher?.addCallback(
            TermsAndPrivacyViews.activity!!,
            object : OnBackPressedCallback(true) {
                // Disabling the callback before calling onBackPressed stops the dispatcher from
                // routing the press back into this handler, so the activity's normal back
                // behaviour runs.
                override fun handleOnBackPressed() {
                    this.isEnabled = false
                    (activity as ComponentActivity?)?.onBackPressed()
                }
            })
        val args = arguments
        // The null-safe equals is case-sensitive and is false when the value is null. So only
        // exactly "terms" shows the terms text, and "Terms" or missing arguments fall through to
        // privacy.
        if (args?.getString("termsprivacy").equals("terms", false)) {
            TermsAndPrivacyViews.headingText!!.setText(R.string.termstext)
            TermsAndPrivacyViews.headingText2!!.setText(R.string.conditions)
            TermsAndPrivacyViews.bodyText!!.text =
                Html.fromHtml(getString(R.string.termsfindastro))
            TermsAndPrivacyViews.bodyText2!!.text =
                Html.fromHtml(getString(R.string.termsfindastro2))
        } else {
            // The privacy branch sets only the first body, so bodyText2 keeps whatever the layout
            // defines.
            TermsAndPrivacyViews.headingText!!.setText(R.string.privacytext)
            TermsAndPrivacyViews.headingText2!!.setText(R.string.policytext)
            TermsAndPrivacyViews.bodyText!!.text =
                Html.fromHtml(getString(R.string.privacyfindastro))
        }
        TermsAndPrivacyViews.backIcon!!.setOnClickListener(ActivityClickListener(this, 2))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // No instance state is saved.
    }
}
