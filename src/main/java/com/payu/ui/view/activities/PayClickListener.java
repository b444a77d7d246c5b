/*
 * Click listener that, whichever view is clicked, has its CheckoutActivity show the cancel
 * confirmation through the static showCancelConfirmation.
 */
package com.payu.ui.view.activities;

import android.view.View;

public final class PayClickListener implements View.OnClickListener {
    public final CheckoutActivity activity;

    public PayClickListener(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public final void onClick(View view) {
        CheckoutActivity.showCancelConfirmation(this.activity);
    }
}
