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

/**
 * All kinds act on a CardDetailsFragment. Kind 0 records the card type, kind 1 disables or enables
 * the input from a Boolean, and any other kind shows the card icon bitmap.
 */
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
                    // An empty CardBinInfo is made if none exists, then fetched again so the type
                    // is kept on the stored object. Without a payment option, nothing is stored.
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
                Boolean bool = (Boolean) obj;
                View view = this.fragment.inputText;
                if (view != null) {
                    // True disables the input: field, icon and auxiliary view drop to half
                    // opacity, the status text is hidden and the text is cleared. False restores
                    // full opacity, but the status text stays hidden and the text is unchanged.
                    view.setEnabled(!bool.booleanValue());
                }
                // The container is reset to the non-highlighted rounded background.
                if (bool.booleanValue()) {
                    View view2 = this.fragment.inputContainer;
                    if (view2 != null) {
                        view2.setBackgroundResource(DrawableIds.payu_rounded_corner_image_for_edittext);
                    }
                    View view3 = this.fragment.statusText;
                    if (view3 != null) {
                        view3.setVisibility(8);
                    }
                    View view4 = this.fragment.inputText;
                    if (view4 != null) {
                        view4.setAlpha(0.5f);
                    }
                    View view5 = this.fragment.inputIcon;
                    if (view5 != null) {
                        view5.setAlpha(0.5f);
                    }
                    View view6 = this.fragment.auxiliaryView;
                    if (view6 != null) {
                        view6.setAlpha(0.5f);
                    }
                    TextView textView = this.fragment.inputText;
                    if (textView != null) {
                        // TextView shows null as empty text.
                        textView.setText(null);
                        return;
                    }
                    return;
                }
                View view7 = this.fragment.inputText;
                if (view7 != null) {
                    view7.setAlpha(1.0f);
                }
                View view8 = this.fragment.auxiliaryView;
                if (view8 != null) {
                    view8.setAlpha(1.0f);
                }
                View view9 = this.fragment.inputIcon;
                if (view9 != null) {
                    view9.setAlpha(1.0f);
                    return;
                }
                return;
            default:
                Bitmap bitmap = (Bitmap) obj;
                ImageView imageView = this.fragment.cardIcon;
                if (imageView != null) {
                    imageView.setImageBitmap(bitmap);
                    return;
                }
                return;
        }
    }
}
