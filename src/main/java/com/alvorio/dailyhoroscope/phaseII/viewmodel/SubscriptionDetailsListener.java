/*
 * Turns a Play Billing product-details reply into stored subscription prices. For each product,
 * the id, title, currency, rounded price and formatted price of the first offer's first pricing
 * phase go into a new inner map, added under its SKU to the shared productMap unless that SKU is
 * already present. The whole map is then saved as JSON and a stored flag is set. The class also
 * serves as an RxJava Function whose apply reads both fields as other types and assembles an
 * observable chain.
 */
package com.alvorio.dailyhoroscope.phaseII.viewmodel;

import android.content.Context;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.phaseII.utils.AppConstants;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SubscriptionDetailsListener implements ProductDetailsResponseListener, io.reactivex.functions.Function {

    /**
     * Typed as Object because the two methods read these fields as different types: a HashMap and
     * a Context in onProductDetailsResponse, a t1 and an n in apply.
     */
    public final Object productMap;
    public final Object context;

    public SubscriptionDetailsListener(Object productMap, Object context) {
        this.productMap = productMap;
        this.context = context;
    }

    @Override
    public final void onProductDetailsResponse(
            final BillingResult billingResult,
            final List productDetailsList) {
        HashMap<String, HashMap<String, String>> productMap = (HashMap<String, HashMap<String, String>>) this.productMap;
        Context context = (Context) this.context;
        // Code 0 is BillingResponseCode.OK; for any other code nothing is read, stored or flagged,
        // so isSubscriptionDetailsStored keeps its earlier value.
        if (billingResult.getResponseCode() == 0) {
            for (ProductDetails value : (List<ProductDetails>) productDetailsList) {
                HashMap<String, String> productData = new HashMap<>();
                double price;
                String sku = value.getProductId();
                String title = value.getTitle();
                List offerDetailsList = value.getSubscriptionOfferDetails();
                String priceCurrencyCode = null;
                long priceAmountMicros = 0;
                String priceDisplayed = null;
                ProductDetails.SubscriptionOfferDetails offerDetails;
                ProductDetails.PricingPhases pricingPhases;
                List pricingPhaseList;
                ProductDetails.PricingPhase pricingPhase;
                // Only the first offer and its first pricing phase are read. If any link in the
                // chain is null, the field keeps its start value (null, or 0 for the price).
                if (offerDetailsList != null && (offerDetails = (ProductDetails.SubscriptionOfferDetails) offerDetailsList.get(0)) != null
                        && (pricingPhases = offerDetails.getPricingPhases()) != null && (pricingPhaseList = pricingPhases.getPricingPhaseList()) != null
                        && (pricingPhase = (ProductDetails.PricingPhase) pricingPhaseList.get(0)) != null) {
                    priceCurrencyCode = pricingPhase.getPriceCurrencyCode();
                }
                // The same first-offer, first-phase chain is walked again for each field; when it
                // breaks, priceAmountMicros stays 0 and the stored price becomes 0.0.
                if (offerDetailsList != null && (offerDetails = (ProductDetails.SubscriptionOfferDetails) offerDetailsList.get(0)) != null
                        && (pricingPhases = offerDetails.getPricingPhases()) != null && (pricingPhaseList = pricingPhases.getPricingPhaseList()) != null
                        && (pricingPhase = (ProductDetails.PricingPhase) pricingPhaseList.get(0)) != null) {
                    priceAmountMicros = pricingPhase.getPriceAmountMicros();
                }
                // the price amount is given in micros
                price = Double.parseDouble(String.valueOf(priceAmountMicros)) / 1E06;
                // "#.##" keeps at most two decimals with HALF_EVEN rounding, e.g. 1234567 micros
                // gives 1.234567, stored as 1.23; Double.parseDouble accepts only '.' as decimal
                // separator, so the given symbols must format with '.'.
                double finalRoundOfferValue = Double.parseDouble(new DecimalFormat("#.##", AppConstants.ENGLISH_NUMBER_SYMBOLS).format(price));
                if (offerDetailsList != null && (offerDetails = (ProductDetails.SubscriptionOfferDetails) offerDetailsList.get(0)) != null
                        && (pricingPhases = offerDetails.getPricingPhases()) != null && (pricingPhaseList = pricingPhases.getPricingPhaseList()) != null
                        && (pricingPhase = (ProductDetails.PricingPhase) pricingPhaseList.get(0)) != null) {
                    priceDisplayed = pricingPhase.getFormattedPrice();
                }

                productData.put("sku", sku);
                productData.put("title", title);
                // String.valueOf turns a missing currency or formatted price into the text "null",
                // and the price is stored as a double's text, e.g. "4.99" or "0.0".
                productData.put("currency", String.valueOf(priceCurrencyCode));
                productData.put("price", String.valueOf(finalRoundOfferValue));
                productData.put("priceDisplayed", String.valueOf(priceDisplayed));
                // The first entry for a SKU wins: a SKU already in the shared map, whether from
                // earlier in this list or from an earlier reply, is not overwritten.
                if (!productMap.containsKey(sku))
                    productMap.put(sku, productData);

            }
            // The whole shared map, including entries from earlier replies, is serialized after
            // the loop and only then is the flag set, so the flag turns true only after the list
            // has been written.
            SharedPreferenceMethods.setToSharedPreference(context, "subscriptionProductList", new Gson().toJson(productMap));
            SharedPreferenceMethods.setBoolean(context, "isSubscriptionDetailsStored", true);
        }
    }

    @Override
    public final Object apply(Object source) {
        // Here the fields are read as a t1 and an n and the input as an o1; apply only builds the
        // observable chain from them and returns it without subscribing.
        com.google.firebase.inappmessaging.internal.t1 firebaseInAppMessagingDisplay = (com.google.firebase.inappmessaging.internal.t1) this.productMap;
        com.google.firebase.inappmessaging.model.n inAppMessage = (com.google.firebase.inappmessaging.model.n) this.context;
        com.google.firebase.inappmessaging.internal.o1 callbackPipe = (com.google.firebase.inappmessaging.internal.o1) source;
        com.google.firebase.inappmessaging.internal.o1 defaultPipe = com.google.firebase.inappmessaging.internal.t1.d_3;

        com.google.firebase.inappmessaging.internal.n1 campaignTracker = callbackPipe.I(inAppMessage.b(), firebaseInAppMessagingDisplay.b());
        // A null from I(...) is rejected up front with a NullPointerException, because RxJava does
        // not accept null items.
        if (campaignTracker == null) {
            throw new NullPointerException("The item is null");
        }

        io.reactivex.internal.operators.observable.j trackerPipe = new io.reactivex.internal.operators.observable.j<>(campaignTracker);

        com.google.firebase.inappmessaging.display.a biConsumer = new com.google.firebase.inappmessaging.display.a(firebaseInAppMessagingDisplay, inAppMessage);

        io.reactivex.internal.operators.observable.e displayPipe = new io.reactivex.internal.operators.observable.e<>(trackerPipe, biConsumer);

        com.google.firebase.inappmessaging.internal.n1 noOpError = firebaseInAppMessagingDisplay.b();
        io.reactivex.internal.operators.observable.j noOpErrorPipe = new io.reactivex.internal.operators.observable.j<>(noOpError);

        io.reactivex.internal.operators.observable.n displayAndNoOpError = new io.reactivex.internal.operators.observable.n<>(displayPipe, noOpErrorPipe);
        com.google.firebase.inappmessaging.internal.q1 noOpIfDisplayErrorPipe = new com.google.firebase.inappmessaging.internal.q1(callbackPipe, inAppMessage);

        // Each stage wraps the previous one: displayPipe and noOpErrorPipe (holding the value b()
        // returns) feed n, k adds a q1 built from callbackPipe and the n, and h adds an r1 built
        // from the t1; the outermost h is what apply returns.
        io.reactivex.internal.operators.observable.k noOpOnDisplayFailurePipe = new io.reactivex.internal.operators.observable.k<>(displayAndNoOpError, noOpIfDisplayErrorPipe);
        com.google.firebase.inappmessaging.internal.r1 singlePipeIfMessageTypeIsUnsupported = new com.google.firebase.inappmessaging.internal.r1(firebaseInAppMessagingDisplay);
        io.reactivex.internal.operators.observable.h resultPipe = new io.reactivex.internal.operators.observable.h<>(noOpOnDisplayFailurePipe, singlePipeIfMessageTypeIsUnsupported);
        return resultPipe;
    }
}
