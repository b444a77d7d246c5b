/*
 * One click handler whose mode picks the action. Mode 0 calls handleActionClick on a
 * ComboProductDetails, 1 dismisses a Dialog, 2 switches a PredictionFragment to tomorrow's
 * prediction, and any other value passes the target to a Bank helper. The target is stored under a
 * shared listener type and cast per mode, so each mode needs the matching target type.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.app.Dialog;
import android.view.View;

import com.alvorio.dailyhoroscope.presenter.StaticMethods;
import com.alvorio.dailyhoroscope.view.helper.MoEngageEventTracker;
import com.alvorio.dailyhoroscope.view.prediction.fragment.PredictionFragment;
import com.alvorio.horoscope.kannada.R;
import com.payu.custombrowser.Bank;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int mode;
    public final View.OnCreateContextMenuListener listener;

    public MultiActionClickListener(View.OnCreateContextMenuListener contextMenuListener, int i) {
        this.mode = i;
        this.listener = contextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((ComboProductDetails) this.listener).handleActionClick();
                return;
            case 1:
                Dialog dialog = (Dialog) this.listener;
                dialog.dismiss();
                return;
            case 2:
                PredictionFragment predictionFragment = (PredictionFragment) this.listener;
                // Loading is wrapped so that an exception is only printed; the tomorrow content is
                // still shown and the buttons are still updated below.
                try {
                    predictionFragment.loadPrediction(1, predictionFragment.getDateValue(predictionFragment.dateValues[3]));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                predictionFragment.showPrediction(predictionFragment.tomorrowContent);
                StaticMethods.viewWeightAnimationHelper(predictionFragment.todayButton, predictionFragment.tomorrowButton);
                // Each button gets two colour resources through helper calls. The tomorrow button
                // receives applegreen and white and becomes selected; the today button receives
                // btnprediction and applegreen and is deselected.
                androidx.datastore.preferences.protobuf.e.b(predictionFragment, R.color.applegreen, predictionFragment.tomorrowButton);
                androidx.core.splashscreen.c.d(predictionFragment, R.color.white, predictionFragment.tomorrowButton);
                predictionFragment.tomorrowButton.setSelected(true);
                androidx.datastore.preferences.protobuf.e.b(predictionFragment, R.color.btnprediction, predictionFragment.todayButton);
                androidx.core.splashscreen.c.d(predictionFragment, R.color.applegreen, predictionFragment.todayButton);
                predictionFragment.todayButton.setSelected(false);
                // Records the tomorrow click as an event with fixed labels.
                MoEngageEventTracker.setButtonClickActions(predictionFragment.getActivity(), "Tomorrow's Numerology", "Your today", "Tomorrow's Prediction", "Subscribe Now");
                return;
            default:
                Bank.q((Bank) this.listener);
                return;
        }
    }
}
