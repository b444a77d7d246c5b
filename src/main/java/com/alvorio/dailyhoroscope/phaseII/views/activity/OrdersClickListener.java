/*
 * Click handler shared by two screens and chosen by type. Type 0 forwards to
 * YourOrdersActivity.onActionButtonClick, and any other type to PredictionFragment.onActionClick.
 * The clicked view is ignored.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.view.View;

import com.alvorio.dailyhoroscope.view.prediction.fragment.PredictionFragment;

public final class OrdersClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public OrdersClickListener(Object obj, int i2) {
        this.type = i2;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                YourOrdersActivity yourOrdersActivity = (YourOrdersActivity) obj;
                yourOrdersActivity.onActionButtonClick();
                return;
            default:
                PredictionFragment predictionFragment = (PredictionFragment) obj;
                predictionFragment.onActionClick();
                return;
        }
    }
}
