/*
 * Click handler for two screens, with caseId choosing which one. Case 0 closes SettingsActivity
 * with a custom transition. Any other case, on a LoginFragment, logs a sign-up analytics event,
 * builds a SignUpFragment that carries any stored deep-link URL, and swaps it into the find-astro
 * container through the host activity's fragment manager. target must match the case, because each
 * branch casts it unchecked.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alvorio.horoscope.kannada.R;
import com.alvorio.module.findastro.FindAstroLoginState;
import com.alvorio.module.findastro.FindAstroIds;
import com.alvorio.module.findastro.LoginFragment;
import com.alvorio.module.findastro.SignUpFragment;
import com.alvorio.module.findastro.utilities.AnalyticsLogger;

public final class SettingsSignUpClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public SettingsSignUpClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0: {
                Activity activity = (SettingsActivity) this.target;
                activity.finish();
                // Follows finish() so that these animations replace the default exit transition.
                activity.overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
                return;
            }
            default: {
                LoginFragment fragment = (LoginFragment) this.target;
                Context context = fragment.requireContext();
                String userId = fragment.userProfile.userId;
                // The event name, source screen and destination screen are fixed strings. The user
                // id and screenSource come from the fragment.
                AnalyticsLogger.logEvent(context, "SignUp Text", "Login Screen", "SignUp Screen", userId,
                        fragment.screenSource);
                Fragment signUpFragment = new SignUpFragment();
                Bundle bundle = new Bundle();
                // An empty stored URL leaves the new fragment with no arguments at all. It gets no
                // Bundle, not an empty one.
                if (!FindAstroLoginState.deepLinkUrl.equals("")) {
                    bundle.putString("deepLinkUrl", FindAstroLoginState.deepLinkUrl);
                    signUpFragment.setArguments(bundle);
                }
                // getActivity() returns null once the fragment is detached. The checks below then
                // skip the swap quietly instead of throwing.
                androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                FragmentManager supportFragmentManager;
                FragmentTransaction transaction;
                // The assignment inside the condition lets one test cover both a null activity and
                // a null fragment manager.
                if (activity != null && (supportFragmentManager = activity.getSupportFragmentManager()) != null) {
                    transaction = supportFragmentManager.beginTransaction();
                } else {
                    transaction = null;
                }
                // Swaps the sign-up screen into the find-astro container.
                if (transaction != null) {
                    transaction.replace(FindAstroIds.frameLayoutfindastro, signUpFragment, null);
                    // commit() schedules the swap instead of running it at once. No back-stack
                    // entry is added, so pressing back does not return to the login screen.
                    transaction.commit();
                }
                return;
            }
        }
    }
}
