/*
 * Observer on a CardDetailsFragment with three branches, picked by kind. Kind 0 writes a String
 * card category into the CardBinInfo of the view model's payment option, creating that CardBinInfo
 * first if it is absent. Kind 1 applies an Integer colour resource to statusText. Any other kind
 * toggles between a loading view and the input text and icon.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.payu.base.models.CardBinInfo;
import com.payu.ui.viewmodel.PaymentViewModel;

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
                // The value is cast without a check, so the observed LiveData must carry Strings
                // for kind 0.
                String category = (String) obj;
                // A null category is ignored, leaving any earlier category in place.
                if (category != null) {
                    PaymentViewModel paymentViewModel = this.fragment.viewModel;
                    CardBinInfo cardBinInfo = null;
                    // The CardBinInfo is fetched, created if missing, then fetched again, so the
                    // category lands on whatever the payment option holds after setCardBinInfo.
                    // With no view model or payment option, nothing is written.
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
                        cardBinInfo.setCardCategory(category);
                    }
                    return;
                }
                return;
            case 1:
                Integer colorId = (Integer) obj;
                TextView textView = this.fragment.statusText;
                if (textView != null) {
                    // The Integer is a colour resource id, resolved to an actual colour through
                    // ContextCompat with the fragment's context.
                    textView.setTextColor(ContextCompat.getColor(this.fragment.getContext(), colorId.intValue()));
                    return;
                }
                return;
            default:
                // True shows the loader and sets the input text and icon GONE; false shows them again.
                if (((Boolean) obj).booleanValue()) {
                    View loadingView = this.fragment.loadingView;
                    if (loadingView != null) {
                        loadingView.setVisibility(View.VISIBLE);
                    }
                    View inputText = this.fragment.inputText;
                    if (inputText != null) {
                        inputText.setVisibility(View.GONE);
                    }
                    ImageView inputIcon = this.fragment.inputIcon;
                    if (inputIcon != null) {
                        inputIcon.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                // Hiding uses GONE, so the input text and icon give up their layout space to the
                // loader while it shows.
                View loadingView = this.fragment.loadingView;
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
                ImageView inputIcon = this.fragment.inputIcon;
                if (inputIcon != null) {
                    inputIcon.setVisibility(View.VISIBLE);
                }
                View inputText = this.fragment.inputText;
                if (inputText != null) {
                    inputText.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }
}
