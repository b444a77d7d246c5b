/*
 * Sends a click by actionType to one of four branches. Branch 0 opens account deletion from
 * settings with a custom transition. Branch 1 moves the prediction screen to index 1, restyles the
 * buttons so tomorrow is selected and logs a tracking event. Branch 2 replaces the find-astro
 * container with the detail fragment or the login fragment, depending on flowType, and then resets
 * the OTP countdown. Any other value goes to the debugger activity branch. Branches 1 and 2 read
 * and write state on PredictionFragment and on the FindAstroLoginState statics.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alvorio.dailyhoroscope.presenter.StaticMethods;
import com.alvorio.dailyhoroscope.view.helper.MoEngageEventTracker;
import com.alvorio.dailyhoroscope.view.prediction.activity.AccountDeletionActivity;
import com.alvorio.dailyhoroscope.view.prediction.fragment.PredictionFragment;
import com.alvorio.horoscope.kannada.R;
import com.alvorio.module.findastro.FindAstroDetailFragment;
import com.alvorio.module.findastro.FindAstroHelper;
import com.alvorio.module.findastro.FindAstroIds;
import com.alvorio.module.findastro.FindAstroLoginState;
import com.alvorio.module.findastro.LoginFragment;
import com.moengage.sdk.debugger.MoEDebuggerActivity;

/**
 * Same dispatch as OptionTodayOtpClickListener. actionType selects the branch, and target must be of
 * the matching type, or the cast fails on click.
 */
public final class TabSwitchClickListener implements View.OnClickListener {
    /**
     * Any value other than 0, 1 or 2 falls to the default branch.
     */
    public final int actionType;
    public final Object target;

    public TabSwitchClickListener(Object target, int actionType) {
        this.target = target;
        this.actionType = actionType;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0: {
                SettingsActivity activity = (SettingsActivity) target;
                activity.startActivity(new Intent(activity, AccountDeletionActivity.class));
                // This is called right after startActivity so the open and close animations apply
                // to that transition.
                activity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                break;
            }
            case 1: {
                PredictionFragment fragment = (PredictionFragment) target;
                try {
                    // Index 1 goes with the tomorrow button being selected below. If this throws,
                    // the exception is only printed and the restyle and tracking still run.
                    fragment.showPrediction(1, fragment.preparePrediction(fragment.predictionSources[1]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                fragment.refreshView(fragment.contentView);
                // Argument order is the reverse of the today handler in OptionTodayOtpClickListener.
                StaticMethods.viewWeightAnimationHelper(fragment.todayButton, fragment.tomorrowButton);
                // The tomorrow button gets applegreen and white and is marked selected, and the
                // today button gets btnprediction and applegreen and is marked unselected.
                androidx.datastore.preferences.protobuf.e.b(fragment, R.color.applegreen, fragment.tomorrowButton);
                androidx.core.splashscreen.c.d(fragment, R.color.white, fragment.tomorrowButton);
                fragment.tomorrowButton.setSelected(true);
                androidx.datastore.preferences.protobuf.e.b(fragment, R.color.btnprediction, fragment.todayButton);
                androidx.core.splashscreen.c.d(fragment, R.color.applegreen, fragment.todayButton);
                fragment.todayButton.setSelected(false);
                // The tracking event is sent with fixed labels for the tomorrow-prediction button.
                MoEngageEventTracker.setButtonClickActions(fragment.getActivity(), "Tomorrow's SunSign", "Your today",
                        "Tomorrow's Prediction", "Subscribe Now");
                break;
            }
            case 2: {
                // Held as a plain Fragment because this branch only needs getActivity.
                Fragment findAstroHelper = (FindAstroHelper) target;
                // flowType must not be null. "register" leads to the detail fragment, and any
                // other value leads to the login fragment.
                if (FindAstroLoginState.flowType.equals("register")) {
                    Fragment nextFragment = new FindAstroDetailFragment();
                    Bundle bundle = new Bundle();
                    // If deepLinkUrl is empty, no arguments are set, so the new fragment's
                    // getArguments returns null instead of an empty bundle.
                    if (!FindAstroLoginState.deepLinkUrl.equals("")) {
                        bundle.putString("deepLinkUrl", FindAstroLoginState.deepLinkUrl);
                        nextFragment.setArguments(bundle);
                    }
                    FragmentActivity activity = findAstroHelper.getActivity();
                    FragmentManager supportFragmentManager;
                    FragmentTransaction transaction;
                    // A detached fragment has no activity, so no transaction is made and
                    // navigation is skipped, but the timer reset below still runs.
                    if (activity != null && (supportFragmentManager = activity.getSupportFragmentManager()) != null) {
                        transaction = supportFragmentManager.beginTransaction();
                    } else {
                        transaction = null;
                    }
                    if (transaction != null) {
                        transaction.replace(FindAstroIds.frameLayoutfindastro, nextFragment, null);
                        // commitAllowingStateLoss lets the replace happen even after the
                        // activity's state has been saved, and that change may then be lost when
                        // the state is restored.
                        transaction.commitAllowingStateLoss();
                    }
                } else {
                    Fragment nextFragment = new LoginFragment();
                    Bundle bundle = new Bundle();
                    if (!FindAstroLoginState.deepLinkUrl.equals("")) {
                        bundle.putString("deepLinkUrl", FindAstroLoginState.deepLinkUrl);
                        nextFragment.setArguments(bundle);
                    }
                    FragmentActivity activity = findAstroHelper.getActivity();
                    FragmentManager supportFragmentManager;
                    FragmentTransaction transaction;
                    // Same null guard as the register branch above.
                    if (activity != null && (supportFragmentManager = activity.getSupportFragmentManager()) != null) {
                        transaction = supportFragmentManager.beginTransaction();
                    } else {
                        transaction = null;
                    }
                    if (transaction != null) {
                        transaction.replace(FindAstroIds.frameLayoutfindastro, nextFragment, null);
                        transaction.commitAllowingStateLoss();
                    }
                }
                // Both flows reach this step. countDownTimer must not be null, and after it is
                // cancelled remainingSeconds goes back to 30.
                CountDownTimer timer = FindAstroLoginState.countDownTimer;
                timer.cancel();
                FindAstroLoginState.remainingSeconds = 30;
                break;
            }
            // Reached by any actionType other than 0, 1 or 2, so target must be a
            // MoEDebuggerActivity.
            default: {
                MoEDebuggerActivity owner = ((MoEDebuggerActivity) target);
                com.moengage.sdk.debugger.internal.viewmodel.k viewModel = owner.q;
                viewModel.b_4.e.e(new androidx.appcompat.widget.l1(viewModel, 1));
                // The disable-log update message is passed with the TOAST type.
                owner.Y(owner.getResources()
                                .getString(com.moengage.sdk.debugger.R.string.moe_debugger_disable_log_update_message),
                        com.moengage.sdk.debugger.internal.model.c.TOAST);
                break;
            }
        }
    }
}
