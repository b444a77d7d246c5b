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
import com.bumptech.glide.load.engine.cache.b
import com.alvorio.dailyhoroscope.phaseII.views.activity.ActivityClickListener

class TermsAndPrivacyFragment : Fragment() {

    companion object {
        const val ZERO = 0
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AppCompatActivity) {
            b.a = context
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
        b.b =
            view.findViewById<View>(R.id.termsprivacytext) as TextView?
        b.c =
            view.findViewById<View>(R.id.termsprivacytext2) as TextView?
        b.d =
            view.findViewById<View>(R.id.backbtntermsandprivacy) as ImageView?
        b.e = view.findViewById<View>(R.id.textterms) as TextView?
        b.f =
            view.findViewById<View>(R.id.conditiontext) as TextView?
        val componentActivity = activity as ComponentActivity?
        componentActivity?.onBackPressedDispatcher?.addCallback(
            b.a!!,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Disabling this callback first lets onBackPressed fall through to the next
                    // handler instead of re-entering this one.
                    this.isEnabled = false
                    (activity as ComponentActivity?)?.onBackPressed()
                }
            })
        val args = arguments
        // A missing bundle or key gives a null string, which never equals "terms", so it shows the
        // privacy text. The match is case-sensitive.
        if (args?.getString("termsprivacy").equals("terms", false)) {
            b.e!!.setText(R.string.termstext)
            b.f!!.setText(R.string.conditions)
            b.b!!.text =
                Html.fromHtml(getString(R.string.termsfindastro))
            b.c!!.text =
                Html.fromHtml(getString(R.string.termsfindastro2))
        } else {
            // The privacy branch leaves termsprivacytext2 with whatever text the layout gives it.
            b.e!!.setText(R.string.privacytext)
            b.f!!.setText(R.string.policytext)
            b.b!!.text =
                Html.fromHtml(getString(R.string.privacyfindastro))
        }
        b.d!!.setOnClickListener(ActivityClickListener(this, 2))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // No instance state is saved.
    }
}
