/*
 * Handles LiveData values by variant. Variant 0 sets the CheckoutActivity's toolbar title, variant
 * 1 asks an InfoBannerFragment's PaymentViewModel2 to load payment details on false, and any other
 * variant sets a CardFormFragment's title text.
 */
package com.payu.ui.view.activities;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.payu.ui.view.fragments.InfoBannerFragment;
import com.payu.ui.view.fragments.CardFormFragment;
import com.payu.ui.viewmodel.PaymentViewModel2;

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
        switch (variant) {
            case 0:
                String title = (String) obj;
                CheckoutActivity checkoutActivity = (CheckoutActivity) target;
                CollapsingToolbarLayout collapsingToolbarLayout = checkoutActivity.collapsingToolbarLayout;
                if (collapsingToolbarLayout != null) {
                    collapsingToolbarLayout.setTitle(title);
                }
                // toolbarTitle is stored even when the collapsing toolbar is not bound, so the
                // latest title is kept on the activity either way.
                checkoutActivity.toolbarTitle = title;
                return;
            case 1:
                // Only false triggers loading, with the banner's paymentOption and initiatedFrom.
                // True does nothing, and null throws on unboxing.
                if (!((Boolean) obj).booleanValue()) {
                    InfoBannerFragment infoBannerFragment = (InfoBannerFragment) target;
                    PaymentViewModel2 paymentViewModel = infoBannerFragment.paymentViewModel;
                    if (paymentViewModel != null) {
                        paymentViewModel.loadPaymentDetails(infoBannerFragment.paymentOption, infoBannerFragment.initiatedFrom);
                        return;
                    }
                    return;
                }
                return;
            default:
                String formTitle = (String) obj;
                // A null title clears the text.
                TextView titleTextView = ((CardFormFragment) target).titleTextView;
                if (titleTextView != null) {
                    titleTextView.setText(formTitle);
                    return;
                }
                return;
        }
    }
}
