/*
 * One click handler serves three screens, and caseId decides what target is and what a click does.
 * Case 0 closes the coupon list, 1 dismisses the orders dialog, and any other value re-applies a
 * prediction fragment's current selection. The caller must pass a target whose type matches
 * caseId, because each branch casts it unchecked; a mismatch throws ClassCastException on click.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.app.Activity;
import android.view.View;

import com.alvorio.dailyhoroscope.phaseII.utils.AppConstants;
import com.alvorio.dailyhoroscope.view.prediction.fragment.PredictionFragment;
import com.alvorio.horoscope.kannada.R;

public final class CloseOrRefreshClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public CloseOrRefreshClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0: {
                Activity activity = (CouponListActivity) this.target;
                AppConstants.couponListDismissed = true;
                activity.finish();
                // Called after finish() so that these animations replace the default exit
                // transition.
                activity.overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
                return;
            }
            case 1:
                ((YourOrdersActivity) this.target).ordersDialog.dismiss();
                return;
            default: {
                PredictionFragment fragment = (PredictionFragment) this.target;
                // Passes the fragment's own current selection back in, which re-runs the handling
                // for the same choice.
                fragment.handleSelection(fragment.currentSelection);
                return;
            }
        }
    }
}
