/*
 * Runs in-app checkout on the Play Billing library and the checkout server. getProductDetails
 * builds and connects a billing client, queries the skus as INAPP products and posts a pair of the
 * product queries and a map holding "skuList" and each found sku's ProductDetails. purchase later
 * takes that map and launches the billing flow on the same client, so getProductDetails must have
 * run first. A purchase's end reaches purchaseResult in one of two ways: at once when the flow
 * cannot launch, or later through onPurchasesUpdated. placeOrder is separate from billing and
 * sends the cart to the server.
 */
package com.alvorio.dailyhoroscope.phaseII.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alvorio.dailyhoroscope.data.repository.AuthRepository;
import com.alvorio.dailyhoroscope.data.repository.CheckoutRepository;
import com.alvorio.dailyhoroscope.phaseII.utils.Resource;
import com.alvorio.dailyhoroscope.phaseII.utils.Status;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

public final class CheckoutViewModel extends ViewModel implements PurchasesUpdatedListener {
    public final Context context;
    public final CheckoutRepository checkoutRepository;
    public final AuthRepository authRepository;
    /** The end of a purchase: SUCCESS once paid, ERROR otherwise. */
    public final MutableLiveData<Resource> purchaseResult = new MutableLiveData<>();
    /**
     * Null until getProductDetails first runs; purchase uses whichever client that method built
     * last.
     */
    private BillingClient billingClient;

    public CheckoutViewModel(Context context, CheckoutRepository checkoutRepository, AuthRepository authRepository) {
        this.context = context;
        this.checkoutRepository = checkoutRepository;
        this.authRepository = authRepository;
    }

    /**
     * Asks billing for the products of the skus: the answer pairs the products asked for with a map of
     * "skuList" (the skus, comma-separated) and each found sku's details.
     */
    public LiveData<Resource> getProductDetails(List<String> skus) {
        MutableLiveData<Resource> data = new MutableLiveData<>();
        ArrayList<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String sku : skus) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(sku)
                    .setProductType(BillingClient.ProductType.INAPP).build());
        }
        // Each call builds a new client with this view model as its purchases listener and
        // replaces the previous one in the field.
        billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // The query is sent only from the setup callback, once the connection attempt has
                // finished.
                billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                        (result, details) -> {
                            HashMap<String, Object> skuMap = new HashMap<>();
                            // Keeps the skus in the order asked, which purchase splits again; for
                            // example, skus [a, b] give "a,b".
                            skuMap.put("skuList", TextUtils.join(",", skus));
                            // Only products billing found get an entry, so a sku it doesn't know
                            // is absent from the map.
                            for (ProductDetails productDetails : details) {
                                skuMap.put(productDetails.getProductId(), productDetails);
                            }
                            // postValue can be called from whatever thread runs the billing
                            // callback.
                            data.postValue(new Resource(Status.SUCCESS, new Pair<>(products, skuMap), null));
                        });
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
        return data;
    }

    /** Places the order of the cart; the server answers the order's details. */
    public LiveData<Resource> placeOrder(String cartDetails) {
        JsonObject order = new JsonObject();
        order.addProperty("userId", authRepository.getUserId());
        // cartDetails must be JSON text, or Gson's parser throws.
        order.add("cart", JsonParser.parseString(cartDetails));
        return checkoutRepository.request("order", order.toString(), String.class);
    }

    /** Starts the purchase of the skus of skuMap's "skuList"; purchaseResult gets its end. */
    public void purchase(Activity activity, HashMap<String, Object> skuMap) {
        List<BillingFlowParams.ProductDetailsParams> params = new ArrayList<>();
        // A map without "skuList" gives the text "null", which matches no entry, so the flow is
        // launched with no products.
        for (String sku : String.valueOf(skuMap.get("skuList")).split(",")) {
            // The instanceof test is also false for a missing key, so a sku whose details weren't
            // found is skipped.
            if (skuMap.get(sku) instanceof ProductDetails) {
                params.add(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails((ProductDetails) skuMap.get(sku)).build());
            }
        }
        BillingResult result = billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(params).build());
        // Only a failed launch is posted here; a launched flow ends in onPurchasesUpdated.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            purchaseResult.postValue(new Resource(Status.ERROR, null, null));
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A purchase counts as paid only on an OK code with at least one purchase; a cancelled
        // flow has a non-OK code and gives ERROR.
        boolean paid = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null && !purchases.isEmpty();
        // The purchases list is the data even on ERROR, and may then be null.
        purchaseResult.postValue(new Resource(paid ? Status.SUCCESS : Status.ERROR, purchases, null));
    }
}
