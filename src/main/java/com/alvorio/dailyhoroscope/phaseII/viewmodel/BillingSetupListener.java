/*
 * Reacts to the end of a Play Billing connection attempt: when setup returns response code 0
 * (BillingResponseCode.OK), it starts an asynchronous product-details query with the stored
 * params. The reply goes to a SubscriptionDetailsListener built from this same productMap and
 * context.
 */
package com.alvorio.dailyhoroscope.phaseII.viewmodel;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.HashMap;

public final class BillingSetupListener implements BillingClientStateListener {

    /**
     * Handed by reference to the SubscriptionDetailsListener, so the query results land in this
     * map instance.
     */
    public final HashMap<String, HashMap<String, String>> productMap;
    public final Context context;
    public final BillingClient billingClient;
    public final QueryProductDetailsParams skuDetailsParams;

    public BillingSetupListener(BillingClient billingClient, QueryProductDetailsParams skuDetailsParams, HashMap<String, HashMap<String, String>> productMap, Context context) {
        this.billingClient = billingClient;
        this.skuDetailsParams = skuDetailsParams;
        this.productMap = productMap;
        this.context = context;
    }

    @Override
    public void onBillingServiceDisconnected() {
    }

    @Override
    public final void onBillingSetupFinished(final BillingResult billingResult) {
        // Any other response code starts no query, so nothing is added to productMap.
        if (billingResult.getResponseCode() == 0) {
            SubscriptionDetailsListener skuDetailsResponseListener = new SubscriptionDetailsListener(productMap, context);
            billingClient.queryProductDetailsAsync(skuDetailsParams, skuDetailsResponseListener);
        }
    }
}
