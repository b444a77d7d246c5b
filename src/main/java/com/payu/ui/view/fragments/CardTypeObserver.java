/*
 * Observer on a CardDetailsFragment with three branches, picked by kind. Kind 0 records a CardType
 * in the payment option's CardBinInfo, creating the CardBinInfo if needed. Kind 1 enables or
 * disables the card input and dims or restores its related views. Any other kind shows a Bitmap in
 * cardIcon.
 */
package com.payu.ui.view.fragments;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.base.models.CardBinInfo;
import com.payu.base.models.CardType;
import com.payu.ui.DrawableIds;
import com.payu.ui.viewmodel.PaymentViewModel;

public final class CardTypeObserver implements Observer {
    public final int kind;
    public final CardDetailsFragment fragment;

    public CardTypeObserver(CardDetailsFragment cardDetailsFragment, int i) {
        this.kind = i;
        this.fragment = cardDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                CardType cardType = (CardType) obj;
                if (cardType != null) {
                    PaymentViewModel paymentViewModel = this.fragment.viewModel;
                    CardBinInfo cardBinInfo = null;
                    // Uses the same sequence as CardInfoObserver: a missing CardBinInfo is created
                    // before the type is set, and nothing happens without a view model or payment
                    // option.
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
                        cardBinInfo.setCardType(cardType);
                    }
                    return;
                }
                return;
            case 1:
                // True means disabled: the input is disabled and cleared, its container gets the
                // non-highlighted background, statusText is hidden, and the input, icon and
                // auxiliary view drop to half opacity.
                Boolean disabled = (Boolean) obj;
                View input = this.fragment.inputText;
                if (input != null) {
                    // Enabled state is set before the disabled check, so both branches update it.
                    input.setEnabled(!disabled.booleanValue());
                }
                if (disabled.booleanValue()) {
                    View inputContainer = this.fragment.inputContainer;
                    if (inputContainer != null) {
                        inputContainer.setBackgroundResource(DrawableIds.payu_rounded_corner_image_for_edittext);
                    }
                    View statusText = this.fragment.statusText;
                    if (statusText != null) {
                        statusText.setVisibility(View.GONE);
                    }
                    View inputText = this.fragment.inputText;
                    if (inputText != null) {
                        inputText.setAlpha(0.5f);
                    }
                    View inputIcon = this.fragment.inputIcon;
                    if (inputIcon != null) {
                        inputIcon.setAlpha(0.5f);
                    }
                    View auxiliaryView = this.fragment.auxiliaryView;
                    if (auxiliaryView != null) {
                        auxiliaryView.setAlpha(0.5f);
                    }
                    TextView textView = this.fragment.inputText;
                    if (textView != null) {
                        // The typed text is dropped, so re-enabling later starts from an empty
                        // field.
                        textView.setText(null);
                        return;
                    }
                    return;
                }
                // Re-enabling only restores full opacity; the container background, statusText
                // visibility and cleared text stay as the disabled branch left them.
                View inputText = this.fragment.inputText;
                if (inputText != null) {
                    inputText.setAlpha(1.0f);
                }
                View auxiliaryView = this.fragment.auxiliaryView;
                if (auxiliaryView != null) {
                    auxiliaryView.setAlpha(1.0f);
                }
                View inputIcon = this.fragment.inputIcon;
                if (inputIcon != null) {
                    inputIcon.setAlpha(1.0f);
                    return;
                }
                return;
            default:
                // Any kind other than 0 or 1 lands here; a null cardIcon drops the image.
                Bitmap bitmap = (Bitmap) obj;
                ImageView cardIcon = this.fragment.cardIcon;
                if (cardIcon != null) {
                    cardIcon.setImageBitmap(bitmap);
                    return;
                }
                return;
        }
    }
}
