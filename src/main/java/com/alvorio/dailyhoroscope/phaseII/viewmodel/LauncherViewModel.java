package com.alvorio.dailyhoroscope.phaseII.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public final class LauncherViewModel extends ViewModel {
    /** The subscriptions the launcher's dialog offers. */
    public static final String[] SUBSCRIPTIONS = {"dailypredictions_1month", "dailypredictions_6month", "dailypredictions_1year"};

    public final Context context;
    /** The scope of this view model's own jobs, ended with it. */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));

    public LauncherViewModel(Context context) {
        this.context = context;
    }

    public void fetchSubscriptionPlans() {
        fetchSubscriptionPlans(context);
    }

    /** Asks billing for the subscriptions' plans; SubscriptionDetailsListener stores their prices. */
    public static void fetchSubscriptionPlans(Context context) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String sku : SUBSCRIPTIONS) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(sku)
                    .setProductType(BillingClient.ProductType.SUBS).build());
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
        BillingClient billingClient = BillingClient.newBuilder(context).enablePendingPurchases()
                .setListener((billingResult, purchases) -> { }).build();
        billingClient.startConnection(new BillingSetupListener(billingClient, params, new HashMap<>(), context));
    }

    /** Reads the store's subscriptions: pref isSubscribed says whether any is held. */
    public static void checkSubscription(Context context) {
        BillingClient billingClient = BillingClient.newBuilder(context).enablePendingPurchases()
                .setListener((billingResult, purchases) -> { }).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    return;
                }
                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                                .setProductType(BillingClient.ProductType.SUBS).build(),
                        (result, purchases) -> SharedPreferenceMethods.setBoolean(context, "isSubscribed",
                                result.getResponseCode() == BillingClient.BillingResponseCode.OK && !purchases.isEmpty()));
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    @Override
    protected void onCleared() {
        CoroutineScopeKt.cancel(scope, null);
    }
}
