/*
 * Click handler shared by two screens, with caseId choosing the screen. Case 0 leaves the reward
 * points screen for the launcher: it shows progress, starts LauncherActivity with fixed extras,
 * finishes, schedules the progress view to be hidden, and hands a RewardPointRefreshTask to h0.o
 * on the IO dispatcher. Any other case sets the login source, then either continues the sign-up
 * fragment as logged in or asks the find-astro navigator to show login.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.alvorio.horoscope.kannada.R;
import com.alvorio.module.findastro.FindAstroSession;
import com.alvorio.module.findastro.SignUpFragment;
import com.google.firebase.auth.FirebaseAuth;

import kotlinx.coroutines.Dispatchers;

public final class RewardOrLoginClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public RewardOrLoginClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0: {
                RewardPointActivity activity = (RewardPointActivity) this.target;
                // Made visible before startActivity(), so the screen shows feedback while the
                // launcher starts.
                activity.binding.progressView.setVisibility(View.VISIBLE);
                Intent intent = new Intent(activity, LauncherActivity.class);
                intent.putExtra("category_id", "0");
                intent.putExtra("FROM", "");
                activity.startActivity(intent);
                activity.finish();
                // Called after finish() so that these animations replace the default transition.
                activity.overridePendingTransition(R.anim.slide_in, R.anim.fade_out);
                // Hides the progress view shortly after the launcher has been started.
                new Handler(Looper.getMainLooper()).postDelayed(new RewardPointHideRunnable(activity, 0), 100L);
                com.android.billingclient.api.h0.o(LifecycleOwnerKt.getLifecycleScope(activity),
                        Dispatchers.getIO(), new RewardPointRefreshTask(activity, null), 2);
                return;
            }
            default: {
                SignUpFragment fragment = (SignUpFragment) this.target;
                // Set before the branch, so it is recorded on both paths.
                FindAstroSession.loginSource = "loginnow";
                // A signed-in, non-anonymous user continues directly; anyone else is sent to login.
                if (FirebaseAuth.getInstance().f != null && !FirebaseAuth.getInstance().f.d1()) {
                    fragment.continueAsLoggedIn();
                } else {
                    // Reached whenever the sign-in check above fails.
                    FindAstroSession.navigator.showLogin();
                }
                return;
            }
        }
    }
}
