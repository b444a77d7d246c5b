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
        // The "No" choice on "Checkout L1" is logged even when there is no view model to
        // dismiss the dialog.
        o0.logConfirmationDialog(this.activity.getApplicationContext(), "No", "Checkout L1");
        CheckoutViewModel2 checkoutViewModel2 = this.activity.checkoutViewModel;
        if (checkoutViewModel2 != null) {
            checkoutViewModel2.dismissDialog.setValue(Boolean.TRUE);
        }
    }
}
