// Stand-in: PayU checkout's close icon: closes what the checkout shows (see CheckoutActivity.handleClose).
package com.payu.ui.view.activities;

import android.view.View;

public final class CloseIconClickListener implements View.OnClickListener {
    private final CheckoutActivity activity;

    public CloseIconClickListener(CheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CheckoutActivity.handleClose(activity);
    }
}
