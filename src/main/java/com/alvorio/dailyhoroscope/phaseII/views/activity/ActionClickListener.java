/*
 * Handles clicks for three unrelated screens, picked by the integer given with the target at
 * construction. Type 0 finishes a compatibility-profile activity. Type 1 switches a prediction
 * fragment to its first tabbed section. Any other value reloads the find-astro web view when a
 * network is available, and otherwise shows the fragment's network error. The target is kept as
 * Object and cast inside onClick, so each type must be paired with its matching class or the cast
 * throws ClassCastException.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.view.View;

import com.alvorio.dailyhoroscope.presenter.StaticMethods;
import com.alvorio.dailyhoroscope.view.prediction.fragment.PredictionFragment;
import com.alvorio.horoscope.kannada.R;
import com.alvorio.module.findastro.FindAstroFragment;
import com.alvorio.module.findastro.FindAstroViews;
import com.alvorio.module.findastro.utilities.NetworkUtils;

public final class ActionClickListener implements View.OnClickListener
{
    /**
     * Only 0 and 1 have their own cases; every other value falls into the find-astro branch.
     */
    public final int type;

    public final Object target;

    public ActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public final void onClick(View view) {
        switch (type) {
            case 0:
                ChooseCompatabilityProfileActivity activity = (ChooseCompatabilityProfileActivity) target;
                activity.finish();

                break;
            case 1:
                PredictionFragment predictionFragment = (PredictionFragment)(this.target);
                try {
                    // Content for predictionKeys[3] is loaded into tab 0. An exception is only
                    // printed, so the focus and button styling below still change even when the
                    // content failed to load.
                    predictionFragment.showTabbedPrediction(0, predictionFragment.getPredictionContent(predictionFragment.predictionKeys[3]));
                }catch (Exception ex)
                {
                    ex.printStackTrace();
                }


                predictionFragment.focusSection(predictionFragment.tabbedSection);
                // Focus moves to the tabbed section before the weight animation runs from the
                // second button toward the first.
                StaticMethods.viewWeightAnimationHelper(predictionFragment.secondTabButton, predictionFragment.firstTabButton);

                // The first button gets the applegreen and white resources and is selected, and
                // the second gets btnprediction and applegreen and is deselected, so exactly one
                // of the pair is marked selected.
                androidx.datastore.preferences.protobuf.e.b(predictionFragment, R.color.applegreen, predictionFragment.firstTabButton);
                androidx.core.splashscreen.c.d(predictionFragment, R.color.white, predictionFragment.firstTabButton);
                predictionFragment.firstTabButton.setSelected(true);

                androidx.datastore.preferences.protobuf.e.b(predictionFragment, R.color.btnprediction, predictionFragment.secondTabButton);
                androidx.core.splashscreen.c.d(predictionFragment, R.color.applegreen, predictionFragment.secondTabButton);
                predictionFragment.secondTabButton.setSelected(false);

                break;
            default:
                FindAstroFragment findAstroFragment = (FindAstroFragment)(this.target);

                // requireContext throws if the fragment is no longer attached, so this branch
                // expects a live fragment.
                if(NetworkUtils.isNetworkAvailable(findAstroFragment.requireContext()))
                {
                    // The web view is shown and the no-network view hidden before loading, so a
                    // page that loads after an earlier failure replaces the error view.
                    FindAstroViews.webView.setVisibility(View.VISIBLE);
                    FindAstroViews.noNetworkView.setVisibility(View.GONE);
                    FindAstroViews.webView.loadUrl("https://www.service.example/");
                }
                else
                {
                    findAstroFragment.showNetworkError();
                }

                break;
        }
    }
}
