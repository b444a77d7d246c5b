/*
 * Prepares the checkout screen on the activity's CheckoutViewModel2 and does nothing when the
 * activity has no view model. It loads a HostFragment under the tag "PaymentOptionFragment", then
 * fills the amount, merchant text, merchant logo and SI summary from the API layer held by
 * SdkUiInitializer. Last, it stamps fetchStartTime and asks that layer to fetch payment options
 * for the view model. The layer is fetched again before each use, and a missing layer, config or
 * parameter gives null rather than an exception. Because it calls MutableLiveData.setValue, it
 * must run on the main thread.
 */
package com.payu.ui.view.activities;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.p0;
import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.BaseConfig;
import com.payu.base.models.CustomNote;
import com.payu.base.models.PayUBillingCycle;
import com.payu.base.models.PayUPaymentParams;
import com.payu.base.models.PayUSIParams;
import com.payu.base.models.PaymentType;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.StringIds;
import com.payu.ui.view.fragments.HostFragment;
import com.payu.ui.viewmodel.CheckoutViewModel2;

import java.util.ArrayList;

public final class CheckoutSetupTask implements Runnable {
    public final CheckoutActivity activity;

    public CheckoutSetupTask(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public final void run() {
        CheckoutViewModel2 checkoutViewModel2 = this.activity.checkoutViewModel;
        if (checkoutViewModel2 != null) {
            checkoutViewModel2.loadFragment(new HostFragment(), "PaymentOptionFragment");
            PayUPaymentParams iPayUPaymentParams;
            String amount;
            BaseConfig config;
            String merchantName;
            BaseConfig config2;
            PayUPaymentParams iPayUPaymentParams2;
            BaseConfig config3;
            MutableLiveData amountText = checkoutViewModel2.amountText;
            SdkUiInitializer sdkUiInitializer = SdkUiInitializer.INSTANCE;
            BaseApiLayer iPayment = sdkUiInitializer.getApiLayer();
            amountText.setValue(p0.formatAmount(((iPayment == null || (iPayUPaymentParams = iPayment.getPayUPaymentParams()) == null || (amount = iPayUPaymentParams.getAmount()) == null) ? null : kotlin.text.StringsKt.toDoubleOrNull(amount)), checkoutViewModel2.application));
            MutableLiveData<String> payMerchantText = checkoutViewModel2.payMerchantText;
            Application application = checkoutViewModel2.application;
            Object[] formatArgs = new Object[1];
            BaseApiLayer iPayment2 = sdkUiInitializer.getApiLayer();
            // take(25) keeps at most the first 25 characters: a 30-character merchant name is cut
            // to 25, a shorter one is kept whole, and a missing name passes null as the format
            // argument.
            formatArgs[0] = (iPayment2 == null || (config = iPayment2.getConfig()) == null || (merchantName = config.getMerchantName()) == null) ? null : kotlin.text.StringsKt.take(merchantName, 25);
            payMerchantText.setValue(application.getString(StringIds.pay_merchant, formatArgs));
            BaseApiLayer iPayment3 = sdkUiInitializer.getApiLayer();
            // The logo is set only when a config exists, and its merchant logo value is used as a
            // drawable resource id.
            if (!(iPayment3 == null || (config2 = iPayment3.getConfig()) == null)) {
                checkoutViewModel2.merchantLogo.setValue(androidx.appcompat.content.res.AppCompatResources.getDrawable(application, config2.getMerchantLogo()));
            }
            BaseApiLayer iPayment4 = sdkUiInitializer.getApiLayer();
            PayUSIParams payUSIParams = (iPayment4 == null || (iPayUPaymentParams2 = iPayment4.getPayUPaymentParams()) == null) ? null : iPayUPaymentParams2.getPayUSIParams();
            BaseApiLayer iPayment5 = sdkUiInitializer.getApiLayer();
            ArrayList<CustomNote> customNoteDetails = (iPayment5 == null || (config3 = iPayment5.getConfig()) == null) ? null : config3.getCustomNoteDetails();
            // Set when a note has no payment type category, i.e. applies to every payment type
            boolean hasGeneralNote = false;
            // A note counts as general when its category list is null or empty. For notes [A with
            // one category, B with none], the flag ends true and p0.customNote holds B's text.
            // With no general note, this loop leaves p0.customNote unchanged.
            if (customNoteDetails != null) {
                for (CustomNote customNote : customNoteDetails) {
                    if (customNote.getCustom_note_category() != null) {
                        ArrayList<PaymentType> custom_note_category = customNote.getCustom_note_category();
                        if (custom_note_category != null && custom_note_category.isEmpty()) {
                            hasGeneralNote = true;
                        }
                    } else {
                        hasGeneralNote = true;
                    }
                    // Only a general note is stored here, the last one in the list being the one
                    // the summary uses.
                    if (customNote.getCustom_note_category() == null || customNote.getCustom_note_category().isEmpty()) {
                        p0.customNote = customNote.getCustom_note();
                    }
                }
            }
            MutableLiveData siSummary = checkoutViewModel2.siSummary;
            if (payUSIParams != null) {
                int billingInterval = payUSIParams.getBillingInterval();
                // This is true for ONCE or ADHOC billing cycles and is passed to getBillingSummary
                // with the interval.
                boolean isOneTimeOrAdhoc = payUSIParams.getBillingCycle() == PayUBillingCycle.ONCE || payUSIParams.getBillingCycle() == PayUBillingCycle.ADHOC;
                StringBuilder sb;
                // With SI params, a general note replaces the built summary. Without one, the
                // summary is a header, a space and the billing summary.
                if (!hasGeneralNote) {
                    if (payUSIParams.isFreeTrial()) {
                        String header = application.getString(StringIds.payu_si_header_summary_start_with_free_trial);
                        sb = new StringBuilder();
                        sb.append(header);
                        sb.append(" ");
                        sb.append(checkoutViewModel2.getBillingSummary(payUSIParams, billingInterval, isOneTimeOrAdhoc));
                        siSummary.setValue(sb.toString());
                    } else {
                        sb = new StringBuilder();
                        // The header takes amountText's current value, which the earlier setValue
                        // has already stored, since setValue stores its value at once. Moving this
                        // before that call would format the previous amount.
                        sb.append(String.format(application.getString(StringIds.payu_si_header_summary_start_without_free_trial), amountText.getValue()));
                        sb.append(" ");
                        sb.append(checkoutViewModel2.getBillingSummary(payUSIParams, billingInterval, isOneTimeOrAdhoc));
                        siSummary.setValue(sb.toString());
                    }
                } else {
                    siSummary.setValue(p0.customNote);
                }
            } else if (hasGeneralNote) {
                siSummary.setValue(p0.customNote);
            }
            // The time is stamped just before the fetch is requested, and it is set even when no
            // API layer is present to make the request.
            checkoutViewModel2.fetchStartTime = System.currentTimeMillis();
            BaseApiLayer iPayment6 = SdkUiInitializer.INSTANCE.getApiLayer();
            if (iPayment6 != null) {
                iPayment6.fetchPaymentOptions(checkoutViewModel2);
            }
        }
    }
}
