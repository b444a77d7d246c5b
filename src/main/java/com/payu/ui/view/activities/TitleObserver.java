package com.payu.ui.view.activities;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.payu.ui.view.fragments.InfoBannerFragment;
import com.payu.ui.view.fragments.CardFormFragment;
import com.payu.ui.viewmodel.PaymentViewModel2;

/**
 * Variant 0 sets the toolbar title, variant 1 triggers the detail load, and any other variant sets
 * the form title.
 */
public final class TitleObserver implements Observer {
    // Selects which behaviour onChanged runs for the target
    public final int variant;
    public final Object target;

    public TitleObserver(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                String str = (String) obj;
                CheckoutActivity checkoutActivity = (CheckoutActivity) target;
                CollapsingToolbarLayout collapsingToolbarLayout = checkoutActivity.collapsingToolbarLayout;
                if (collapsingToolbarLayout != null) {
                    collapsingToolbarLayout.setTitle(str);
                }
                // The title is stored on the activity even when no toolbar layout exists.
                checkoutActivity.toolbarTitle = str;
                return;
            case 1:
                // Payment details load only on false. true does nothing.
                if (!((Boolean) obj).booleanValue()) {
                    InfoBannerFragment infoBannerFragment2 = (InfoBannerFragment) target;
                    PaymentViewModel2 paymentViewModel2 = infoBannerFragment2.paymentViewModel;
                    if (paymentViewModel2 != null) {
                        paymentViewModel2.loadPaymentDetails(infoBannerFragment2.paymentOption, infoBannerFragment2.initiatedFrom);
                        return;
                    }
                    return;
                }
                return;
            default:
                String str2 = (String) obj;
                TextView textView = ((CardFormFragment) target).titleTextView;
                if (textView != null) {
                    textView.setText(str2);
                    return;
                }
                return;
        }
    }
}
