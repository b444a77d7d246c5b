package com.payu.ui.view.activities;

import android.view.View;

import com.android.billingclient.api.o0;
import com.payu.ui.viewmodel.CheckoutViewModel2;

public final class CancelClickListener implements View.OnClickListener {
    public final CheckoutActivity activity;

    public CancelClickListener(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public final void onClick(View view) {
        CheckoutActivity checkoutActivity = this.activity;
        // The o0.i call with "No" and "Checkout L1" runs even when there is no view model to
        // dismiss the dialog.
        o0.i(checkoutActivity.getApplicationContext(), "No", "Checkout L1");
        CheckoutViewModel2 checkoutViewModel2 = this.activity.checkoutViewModel;
        if (checkoutViewModel2 != null) {
            checkoutViewModel2.dismissDialog.setValue(Boolean.TRUE);
        }
    }
}
