package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.payu.base.models.CardBinInfo;
import com.payu.ui.viewmodel.PaymentViewModel;

/**
 * All kinds act on a CardDetailsFragment. Kind 0 stores the card category string, kind 1 colours
 * the status text, and any other kind toggles the loading state.
 */
public final class CardInfoObserver implements Observer {
    public final int kind;
    public final CardDetailsFragment fragment;

    public CardInfoObserver(CardDetailsFragment cardDetailsFragment, int i) {
        this.kind = i;
        this.fragment = cardDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                if (str != null) {
                    PaymentViewModel paymentViewModel = this.fragment.viewModel;
                    CardBinInfo cardBinInfo = null;
                    // An empty CardBinInfo is created when none exists, then fetched again so the
                    // category lands on the stored object. Without a payment option, nothing is
                    // set.
                    CardBinInfo cardBinInfo2 = paymentViewModel != null && paymentViewModel.paymentOption != null ? paymentViewModel.paymentOption.getCardBinInfo() : null;
                    if (cardBinInfo2 == null) {
                        PaymentViewModel paymentViewModel2 = this.fragment.viewModel;
                        if (paymentViewModel2 != null && paymentViewModel2.paymentOption != null) {
                            paymentViewModel2.paymentOption.setCardBinInfo(new CardBinInfo());
                        }
                    }
                    PaymentViewModel paymentViewModel3 = this.fragment.viewModel;
                    if (paymentViewModel3 != null && paymentViewModel3.paymentOption != null) {
                        cardBinInfo = paymentViewModel3.paymentOption.getCardBinInfo();
                    }
                    if (cardBinInfo != null) {
                        cardBinInfo.setCardCategory(str);
                    }
                    return;
                }
                return;
            case 1:
                Integer num = (Integer) obj;
                TextView textView = this.fragment.statusText;
                if (textView != null) {
                    // The value is a colour resource id resolved against the fragment's context,
                    // not a colour itself.
                    textView.setTextColor(ContextCompat.getColor(this.fragment.getContext(), num.intValue()));
                    return;
                }
                return;
            default:
                // True shows the loader and sets the input text and icon GONE; false shows them again.
                if (((Boolean) obj).booleanValue()) {
                    View view = this.fragment.loadingView;
                    if (view != null) {
                        view.setVisibility(0);
                    }
                    View view2 = this.fragment.inputText;
                    if (view2 != null) {
                        view2.setVisibility(8);
                    }
                    ImageView imageView = this.fragment.inputIcon;
                    if (imageView != null) {
                        imageView.setVisibility(8);
                        return;
                    }
                    return;
                }
                View view3 = this.fragment.loadingView;
                if (view3 != null) {
                    view3.setVisibility(8);
                }
                ImageView imageView2 = this.fragment.inputIcon;
                if (imageView2 != null) {
                    imageView2.setVisibility(0);
                }
                View view4 = this.fragment.inputText;
                if (view4 != null) {
                    view4.setVisibility(0);
                    return;
                }
                return;
        }
    }
}
