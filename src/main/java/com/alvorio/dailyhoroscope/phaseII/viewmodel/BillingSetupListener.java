package com.alvorio.dailyhoroscope.phaseII.viewmodel;

import android.content.Context;

import java.util.HashMap;

public final class BillingSetupListener implements com.android.billingclient.api.e {

    public final HashMap<String, HashMap<String, String>> productMap;
    public final Context context;
    public final com.android.billingclient.api.c billingClient;
    public final com.android.billingclient.api.p skuDetailsParams;

    /**
     * The same productMap and context are handed to every details listener created after a
     * successful setup.
     */
    public BillingSetupListener(com.android.billingclient.api.d billingClient, com.android.billingclient.api.p skuDetailsParams, HashMap<String, HashMap<String, String>> productMap, Context context) {
        this.billingClient = billingClient;
        this.skuDetailsParams = skuDetailsParams;
        this.productMap = productMap;
        this.context = context;
    }

    @Override
    public void b() {
    }

    @Override
    public final void a(final com.android.billingclient.api.g billingResult) {
        // Product details are queried only when setup returns code 0. Otherwise no query is made
        // and the map stays as it is.
        if (billingResult.a == 0) {
            SubscriptionDetailsListener skuDetailsResponseListener = new SubscriptionDetailsListener(productMap, context);
            billingClient.b(skuDetailsParams, skuDetailsResponseListener);
        }
    }
}
