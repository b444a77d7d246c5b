/*
 * Click handler whose behaviour caseId picks. Case 0 opens the launcher's consultancy dialog, and
 * any other value starts the purchase of a subscription product from a prediction fragment. target
 * must match the chosen case, since each branch casts it without a check.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.view.View;

import com.alvorio.dailyhoroscope.view.consultancy.activity.ConsultancyDialogFragment;
import com.alvorio.dailyhoroscope.view.prediction.fragment.PredictionFragment;

public final class LauncherClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public LauncherClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0: {
                LauncherActivity activity = (LauncherActivity) this.target;
                ConsultancyDialogFragment dialog = activity.consultancyDialog;
                // The dialog gets its host activity before show() is called, so the host is
                // already set when the dialog runs.
                dialog.hostActivity = activity;
                dialog.show(activity.getSupportFragmentManager(), activity.consultancyDialog.getTag());
                return;
            }
            default: {
                PredictionFragment fragment = (PredictionFragment) this.target;
                // The third argument "subs" is the billing product type for subscriptions.
                fragment.purchaseProduct("sookshma_predictions", "SookshmaPrana Subscription", "subs");
                return;
            }
        }
    }
}
