/*
 * Click handler for two cases chosen by type: type 0 dismisses a Dialog, and any other type
 * switches a PredictionFragment to its tomorrow tab. The target is typed as
 * View.OnCreateContextMenuListener, which both Dialog and Fragment implement, and is cast back in
 * each case.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.app.Dialog;
import android.view.View;

import com.alvorio.dailyhoroscope.presenter.StaticMethods;
import com.alvorio.dailyhoroscope.view.helper.MoEngageEventTracker;
import com.alvorio.dailyhoroscope.view.prediction.fragment.PredictionFragment;
import com.alvorio.horoscope.kannada.R;

public final class TabClickListener implements View.OnClickListener {

    public final int type;
    public final View.OnCreateContextMenuListener target;

    public TabClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int i2) {
        this.type = i2;
        this.target = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.target;
        switch (this.type) {
            case 0:
                Dialog dialog = (Dialog) onCreateContextMenuListener;
                dialog.dismiss();
                return;
            default:
                PredictionFragment predictionFragment = (PredictionFragment) onCreateContextMenuListener;
                try {
                    // Shows the prediction stored under predictionKeys[6], with 1 as the first
                    // argument. Any exception, including an array too short for index 6, is
                    // printed, and the tab switch below still goes ahead.
                    predictionFragment.showPrediction(1, predictionFragment.getPrediction(predictionFragment.predictionKeys[6]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                predictionFragment.showLayout(predictionFragment.predictionLayout);
                StaticMethods.viewWeightAnimationHelper(predictionFragment.todayButton, predictionFragment.tomorrowButton);
                // The tomorrow button gets applegreen then white through e.b and c.d and is marked
                // selected. The today button gets btnprediction and applegreen and is unmarked, so
                // repeated clicks end in the same state.
                androidx.datastore.preferences.protobuf.e.b(predictionFragment, R.color.applegreen, predictionFragment.tomorrowButton);
                androidx.core.splashscreen.c.d(predictionFragment, R.color.white, predictionFragment.tomorrowButton);
                predictionFragment.tomorrowButton.setSelected(true);
                androidx.datastore.preferences.protobuf.e.b(predictionFragment, R.color.btnprediction, predictionFragment.todayButton);
                androidx.core.splashscreen.c.d(predictionFragment, R.color.applegreen, predictionFragment.todayButton);
                predictionFragment.todayButton.setSelected(false);
                // The same fixed labels are sent against activityContext on every click.
                MoEngageEventTracker.setButtonClickActions(predictionFragment.activityContext, "Tomorrow's Panchanga", "Your today", "Tomorrow's Prediction", "Subscribe Now");
                return;
        }
    }
}
