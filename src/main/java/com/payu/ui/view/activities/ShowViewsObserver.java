/*
 * Applies LiveData values by variant. Variant 0 shows a LogoRequest's message and drawable on the
 * CheckoutActivity through ConnectionUtils.showMessage. Variant 1 shows or hides a
 * CardDetailsFragment's details layout and separator. Any other variant switches an AmountFragment
 * into or out of its currency-choice display, where the total is the payment amount from the
 * SdkUiInitializer API layer plus the fragment's additionalCharges. Each view is null-checked, so
 * views not yet bound are skipped.
 */
package com.payu.ui.view.activities;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.p0;
import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.PayUPaymentParams;
import com.payu.ui.DrawableIds;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.StringIds;
import com.payu.ui.model.models.LogoRequest;
import com.payu.ui.model.utils.ConnectionUtils;
import com.payu.ui.view.fragments.AmountFragment;
import com.payu.ui.view.fragments.CardDetailsFragment;

public final class ShowViewsObserver implements Observer {
    // Selects which behaviour onChanged runs for the target
    public final int variant;
    public final Object target;

    public ShowViewsObserver(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (variant) {
            case 0:
                LogoRequest logoRequest = (LogoRequest) obj;
                // A null LogoRequest shows nothing.
                if (logoRequest != null) {
                    ConnectionUtils.showMessage(logoRequest.message, logoRequest.drawableId, (CheckoutActivity) target);
                    return;
                }
                return;
            case 1:
                // Variant 1: true shows the details layout and separator, false hides both. A null
                // value throws on unboxing.
                if (((Boolean) obj).booleanValue()) {
                    CardDetailsFragment cardDetailsFragment = (CardDetailsFragment) target;
                    View detailsLayout = cardDetailsFragment.detailsLayout;
                    if (detailsLayout != null) {
                        detailsLayout.setVisibility(View.VISIBLE);
                    }
                    View detailsSeparator = cardDetailsFragment.detailsSeparator;
                    if (detailsSeparator != null) {
                        detailsSeparator.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                // On false, both views become GONE, giving up their layout space.
                CardDetailsFragment cardDetailsFragment = (CardDetailsFragment) target;
                View detailsLayout = cardDetailsFragment.detailsLayout;
                if (detailsLayout != null) {
                    detailsLayout.setVisibility(View.GONE);
                }
                View detailsSeparator = cardDetailsFragment.detailsSeparator;
                if (detailsSeparator != null) {
                    detailsSeparator.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                // A null value throws NullPointerException when unboxed. On true, the amount and
                // additionalCharges are read afresh on every change.
                if (((Boolean) obj).booleanValue()) {
                    BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
                    PayUPaymentParams payUPaymentParams;
                    String amount;
                    // A missing layer, missing params or an unparseable amount each give null
                    // here.
                    Double totalAmount = (apiLayer == null || (payUPaymentParams = apiLayer.getPayUPaymentParams()) == null || (amount = payUPaymentParams.getAmount()) == null) ? null : kotlin.text.StringsKt.toDoubleOrNull(amount);
                    // Charges are added only to a parsed amount: "100.00" with additionalCharges
                    // 2.5 gives 102.5, which String.valueOf turns into "102.5" for
                    // p0.formatWithCommas. With no amount, null is passed instead and the charges
                    // are dropped.
                    if (totalAmount != null) {
                        totalAmount = Double.valueOf(totalAmount.doubleValue() + ((AmountFragment) target).additionalCharges);
                    }
                    AmountFragment amountFragment = (AmountFragment) target;
                    View currencyLayout = amountFragment.currencyLayout;
                    if (currencyLayout != null) {
                        currencyLayout.setVisibility(View.VISIBLE);
                    }
                    TextView currencyTitle = amountFragment.currencyTitleTextView;
                    if (currencyTitle != null) {
                        // A detached fragment has no context, so this title and the
                        // equivalent-amount text below are set to null rather than throwing.
                        Context context = amountFragment.getContext();
                        currencyTitle.setText(context != null ? context.getString(StringIds.payu_choose_currency_to_pay) : null);
                    }
                    TextView equivalentAmount = amountFragment.equivalentAmountTextView;
                    if (equivalentAmount != null) {
                        Context context2 = amountFragment.getContext();
                        equivalentAmount.setText(context2 != null ? context2.getString(StringIds.payu_equivalent_to_amount, p0.formatWithCommas(totalAmount != null ? String.valueOf(totalAmount.doubleValue()) : null)) : null);
                    }
                    View view6 = amountFragment.equivalentAmountTextView;
                    if (view6 != null) {
                        view6.setVisibility(View.VISIBLE);
                    }
                    // The all-currencies image replaces the current one, and the arrow is hidden.
                    ImageView currencyImage = amountFragment.currencyImageView;
                    if (currencyImage != null) {
                        currencyImage.setImageResource(DrawableIds.payu_all_currencies);
                    }
                    ImageView arrowImage = amountFragment.arrowImageView;
                    if (arrowImage != null) {
                        arrowImage.setVisibility(View.GONE);
                        return;
                    }
                    return;
                }
                // False only hides the currency layout; the image, arrow and texts changed on true
                // are not restored.
                View currencyLayout = ((AmountFragment) target).currencyLayout;
                if (currencyLayout != null) {
                    currencyLayout.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }
}
