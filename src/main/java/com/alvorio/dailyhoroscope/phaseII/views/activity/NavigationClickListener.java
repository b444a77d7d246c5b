/*
 * Dispatches clicks by an action code fixed at construction. Action 0 opens account deletion from
 * settings with a custom transition. Action 1 switches a prediction fragment to the next sookshma
 * section and logs a button-click event. Any other value starts a find-astro fetch. The target is
 * cast in each branch, so every action must be paired with the matching class. The fetch branch
 * shares state through static fields of FindAstroLoginState: it swaps the result layout for the
 * progress view, stores a started ResultTimer there, and passes the asynchronous reply to a
 * FindAstroCallback built on the helper.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.content.Intent;
import android.view.View;

import com.alvorio.dailyhoroscope.presenter.StaticMethods;
import com.alvorio.dailyhoroscope.view.helper.MoEngageEventTracker;
import com.alvorio.dailyhoroscope.view.prediction.activity.AccountDeletionActivity;
import com.alvorio.dailyhoroscope.view.prediction.fragment.PredictionFragment;
import com.alvorio.horoscope.kannada.R;
import com.alvorio.module.findastro.FindAstroHelper;
import com.alvorio.module.findastro.FindAstroLoginState;
import com.alvorio.module.findastro.FindAstroCallback;
import com.alvorio.module.findastro.ResultTimer;
import com.alvorio.module.findastro.utilities.FindAstroApi;

public final class NavigationClickListener implements View.OnClickListener
{
    public final int action;

    public final Object target;

    public NavigationClickListener(Object target, int action)
    {
        this.action = action;
        this.target = target;
    }

    public final void onClick(View view) {

        switch (action) {
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                settingsActivity.startActivity(new Intent(settingsActivity, AccountDeletionActivity.class));
                // The transition is set right after startActivity so that it applies to this
                // launch.
                settingsActivity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                break;
            case 1:
                PredictionFragment predictionFragment = (PredictionFragment) (this.target);
                try {
                    // A failure is only logged.
                    predictionFragment.showSookshmaPrediction(1, predictionFragment.getPredictionContent(predictionFragment.predictionKeys[1]));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // Focus and styling switch whether or not the content loaded. The animation runs
                // from the current button to the next one, and the next button is the one marked
                // selected.
                predictionFragment.focusSection(predictionFragment.sookshmaSection);
                StaticMethods.viewWeightAnimationHelper(predictionFragment.currentSookshmaButton, predictionFragment.nextSookshmaButton);

                androidx.datastore.preferences.protobuf.e.b(predictionFragment, R.color.applegreen, predictionFragment.nextSookshmaButton);
                androidx.core.splashscreen.c.d(predictionFragment, R.color.white, predictionFragment.nextSookshmaButton);
                predictionFragment.nextSookshmaButton.setSelected(true);

                androidx.datastore.preferences.protobuf.e.b(predictionFragment, R.color.btnprediction, predictionFragment.currentSookshmaButton);
                androidx.core.splashscreen.c.d(predictionFragment, R.color.applegreen, predictionFragment.currentSookshmaButton);
                predictionFragment.currentSookshmaButton.setSelected(false);

                // The event labels are fixed, so every click logs the same event whatever happened
                // above.
                MoEngageEventTracker.setButtonClickActions(predictionFragment.getActivity(), "Next Sookshmaparana", "Your today", "Prediction", "Subscribe Now");

                break;

            default:
                FindAstroHelper findAstroHelper = (FindAstroHelper)(this.target);

                FindAstroLoginState.resultLayout.setVisibility(View.GONE);
                // The progress view is shown before the request is enqueued, so it is visible
                // while the call runs.
                FindAstroLoginState.progressView.setVisibility(View.VISIBLE);

                // The started timer is kept in the shared static field, where other code can reach
                // it.
                FindAstroLoginState.countDownTimer = new ResultTimer().start();

                // A new builder with the Gson converter is made on every click. authToken and
                // userId are read from FindAstroLoginState at that moment, so both must be set
                // first.
                retrofit2.Retrofit.Builder builder = new retrofit2.Retrofit.Builder();
                // The base URL is taken from the helper's context, and requireContext throws if
                // the helper is detached.
                builder.baseUrl(FindAstroApi.baseUrl(findAstroHelper.requireContext()));

                retrofit2.converter.gson.GsonConverterFactory gsonFactory = retrofit2.converter.gson.GsonConverterFactory.create();
                builder.addConverterFactory(gsonFactory);

                FindAstroApi findAstroApi = builder.build().create(FindAstroApi.class);
                // enqueue runs the call asynchronously and returns at once, so onClick finishes
                // before any reply and the result goes to FindAstroCallback.
                findAstroApi.fetchData(FindAstroLoginState.authToken, FindAstroLoginState.userId).enqueue(new FindAstroCallback(findAstroHelper));

                break;
        }
    }
}
