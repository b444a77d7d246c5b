/*
 * Billing and network chores for the launcher. fetchSubscriptionPlans queries the three
 * SUBSCRIPTIONS as SUBS products on a new client and passes the rest to BillingSetupListener.
 * loadPredictions sends the default user to the horoscope API and stores a JSON answer as pref
 * predictionData. checkSubscription writes pref isSubscribed from the store's held subscriptions.
 * These three are static and need only a context; an instance adds its own context and a coroutine
 * scope that onCleared cancels.
 */
package com.alvorio.dailyhoroscope.phaseII.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.model.UserVarients;
import com.alvorio.dailyhoroscope.presenter.StaticMethods;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.horoscope.core.data.api.ApiRequest;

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
        // Uses the context given at construction; FetchSubscriptionPlansJob calls this form.
        fetchSubscriptionPlans(context);
    }

    /** Asks billing for the subscriptions' plans; SubscriptionDetailsListener stores their prices. */
    public static void fetchSubscriptionPlans(Context context) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        // Builds one SUBS product per sku, in the order of SUBSCRIPTIONS.
        for (String sku : SUBSCRIPTIONS) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(sku)
                    .setProductType(BillingClient.ProductType.SUBS).build());
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
        // The purchases listener does nothing, because this client is only used for a query.
        BillingClient billingClient = BillingClient.newBuilder(context).enablePendingPurchases()
                .setListener((billingResult, purchases) -> { }).build();
        // startConnection returns at once; BillingSetupListener gets the client, the query and a
        // new empty map, and no reference to the client is kept here.
        billingClient.startConnection(new BillingSetupListener(billingClient, params, new HashMap<>(), context));
    }

    /**
     * Fetches the stored user's predictions from the horoscope API (rt the MD5 of "PREDICTIONS",
     * input the profile): the answer, a JSON object of texts by key, is kept as pref predictionData.
     * onLoaded runs on the main thread after the fetch, whether it succeeded or not; a failed one
     * keeps what was stored.
     */
    public static void loadPredictions(Context context, Runnable onLoaded) {
        UserVarients user = StaticMethods.getDefaultUser(context);
        // With no default user, no request is sent and onLoaded runs at once.
        if (user == null) {
            onLoaded.run();
            return;
        }
        Map<String, String> params = new HashMap<>();
        // rt is the MD5 of the fixed text, and input is the user serialized by Gson.
        params.put("rt", StaticMethods.md5("PREDICTIONS"));
        params.put("input", new Gson().toJson(user));
        new ApiRequest(new ApiRequest.ResponseListener() {
            @Override
            public void onResponse(String response) {
                try {
                    // The answer is parsed only to check that it is a JSON object; any other text
                    // throws JSONException, and the stored predictionData stays as it was.
                    new JSONObject(response);
                    SharedPreferenceMethods.setToSharedPreference(context, "predictionData", response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs after either outcome of the parse, so callers go on even when the answer
                // was not stored.
                onLoaded.run();
            }

            @Override
            public void onError(String message) {
                // A failed request stores nothing and still runs onLoaded.
                onLoaded.run();
            }
        }, context).send(context, params);
    }

    /** Reads the store's subscriptions: pref isSubscribed says whether any is held. */
    public static void checkSubscription(Context context) {
        BillingClient billingClient = BillingClient.newBuilder(context).enablePendingPurchases()
                .setListener((billingResult, purchases) -> { }).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // When setup fails nothing is written, so isSubscribed keeps its last value.
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    return;
                }
                // isSubscribed becomes true only if the query succeeds and returns at least one
                // subscription; a failed query writes false.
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
        // Cancelling the scope's SupervisorJob ends every job launched in it along with the view
        // model.
        CoroutineScopeKt.cancel(scope, null);
    }
}
