/*
 * LiveData observer with three branches, picked by kind. Kind 0 stores a non-null PaymentOption on
 * the CheckoutActivity and shows it in the toolbar view. Kind 1, on true, highlights a
 * CardDetailsFragment's focused field and hides its error view. Any other kind shows a non-empty
 * message in a CardFormFragment's message layout.
 */
package com.payu.ui.view.activities;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.base.models.PaymentOption;
import com.payu.ui.DrawableIds;
import com.payu.ui.view.fragments.CardDetailsFragment;
import com.payu.ui.view.fragments.CardFormFragment;

public final class PaymentOptionObserver implements Observer {
    public final int kind;
    public final Object target;

    public PaymentOptionObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                PaymentOption paymentOption = (PaymentOption) obj;
                if (paymentOption != null) {
                    CheckoutActivity checkoutActivity = (CheckoutActivity) this.target;
                    // The option is stored before showPaymentOption runs, so anything reading
                    // selectedPaymentOption during that call already gets the new option.
                    checkoutActivity.selectedPaymentOption = paymentOption;
                    checkoutActivity.showPaymentOption(paymentOption, checkoutActivity.toolbarView);
                    return;
                }
                return;
            case 1:
                // False does not undo the highlight or show the error view again; only true is
                // handled.
                if (((Boolean) obj).booleanValue()) {
                    CardDetailsFragment cardDetailsFragment = (CardDetailsFragment) this.target;
                    View focusedContainer = cardDetailsFragment.focusedContainer;
                    if (focusedContainer != null) {
                        focusedContainer.setBackgroundResource(DrawableIds.payu_rounded_corner_image_for_edittext_highlighted);
                    }
                    View errorView = cardDetailsFragment.errorView;
                    if (errorView != null) {
                        errorView.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                return;
            default:
                String message = (String) obj;
                // Null or empty messages return early, so the layout is never made visible without
                // text; a later empty value does not hide it either.
                if (message == null || message.length() <= 0) {
                    return;
                }
                CardFormFragment cardFormFragment = (CardFormFragment) this.target;
                View messageLayout = cardFormFragment.messageLayout;
                if (messageLayout != null) {
                    messageLayout.setVisibility(View.VISIBLE);
                }
                TextView messageText = cardFormFragment.messageText;
                if (messageText != null) {
                    messageText.setText(message);
                    return;
                }
                return;
        }
    }
}
