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

/**
 * Observer shared by several screens. The variant fixed at construction picks both the cast of the
 * incoming value and the target type, so a mismatched pair throws ClassCastException on the first
 * change.
 */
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
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                // Variant 0 needs a CheckoutActivity target. A null request is ignored and shows
                // no message.
                LogoRequest logoRequest = (LogoRequest) obj;
                if (logoRequest != null) {
                    ConnectionUtils.showMessage(logoRequest.message, logoRequest.drawableId, (CheckoutActivity) target);
                    return;
                }
                return;
            case 1:
                // Variant 1: true shows the details layout and separator (0 is VISIBLE), false
                // hides both (8 is GONE). A null value throws on unboxing.
                if (((Boolean) obj).booleanValue()) {
                    CardDetailsFragment cardDetailsFragment = (CardDetailsFragment) target;
                    View view = cardDetailsFragment.detailsLayout;
                    if (view != null) {
                        view.setVisibility(0);
                    }
                    View view2 = cardDetailsFragment.detailsSeparator;
                    if (view2 != null) {
                        view2.setVisibility(0);
                        return;
                    }
                    return;
                }
                CardDetailsFragment cardDetailsFragment2 = (CardDetailsFragment) target;
                View view3 = cardDetailsFragment2.detailsLayout;
                if (view3 != null) {
                    view3.setVisibility(8);
                }
                View view4 = cardDetailsFragment2.detailsSeparator;
                if (view4 != null) {
                    view4.setVisibility(8);
                    return;
                }
                return;
            default:
                if (((Boolean) obj).booleanValue()) {
                    BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
                    PayUPaymentParams payUPaymentParams;
                    String amount;
                    // Stays null if the API layer, its payment params or the amount string is
                    // absent.
                    Double totalAmount = (apiLayer == null || (payUPaymentParams = apiLayer.getPayUPaymentParams()) == null || (amount = payUPaymentParams.getAmount()) == null) ? null : kotlin.text.StringsKt.toDoubleOrNull(amount);
                    if (totalAmount != null) {
                        // Charges are added only when a base amount exists, e.g. 100.0 with 2.5
                        // additional charges gives 102.5.
                        totalAmount = Double.valueOf(totalAmount.doubleValue() + ((AmountFragment) target).additionalCharges);
                    }
                    AmountFragment amountFragment = (AmountFragment) target;
                    View view5 = amountFragment.currencyLayout;
                    if (view5 != null) {
                        view5.setVisibility(0);
                    }
                    TextView textView = amountFragment.currencyTitleTextView;
                    if (textView != null) {
                        Context context = amountFragment.getContext();
                        // A detached fragment has no context, so the title is set to null rather
                        // than skipped.
                        textView.setText(context != null ? context.getString(StringIds.payu_choose_currency_to_pay) : null);
                    }
                    TextView textView2 = amountFragment.equivalentAmountTextView;
                    if (textView2 != null) {
                        Context context2 = amountFragment.getContext();
                        textView2.setText(context2 != null ? context2.getString(StringIds.payu_equivalent_to_amount, p0.formatWithCommas(totalAmount != null ? String.valueOf(totalAmount.doubleValue()) : null)) : null);
                    }
                    View view6 = amountFragment.equivalentAmountTextView;
                    if (view6 != null) {
                        view6.setVisibility(0);
                    }
                    ImageView imageView = amountFragment.currencyImageView;
                    if (imageView != null) {
                        imageView.setImageResource(DrawableIds.payu_all_currencies);
                    }
                    ImageView imageView2 = amountFragment.arrowImageView;
                    if (imageView2 != null) {
                        // The arrow is hidden while the currency choice is shown.
                        imageView2.setVisibility(8);
                        return;
                    }
                    return;
                }
                // false hides only the currency layout. The equivalent-amount text and the arrow
                // keep their previous state.
                View view7 = ((AmountFragment) target).currencyLayout;
                if (view7 != null) {
                    view7.setVisibility(8);
                    return;
                }
                return;
        }
    }
}
