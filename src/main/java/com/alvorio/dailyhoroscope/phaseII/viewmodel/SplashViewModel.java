package com.alvorio.dailyhoroscope.phaseII.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.data.repository.CheckoutRepository;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.firebase.messaging.FirebaseMessaging;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Warms up the splash: the device's push token, the home's data, the billing connection, and the
 * purchases the store holds for this user.
 */
public final class SplashViewModel extends ViewModel implements PurchasesUpdatedListener {

    public final Context context;
    private BillingClient billingClient;
    private boolean purchasesEnabled = false;

    public SplashViewModel(Context context) {
        this.context = context;
    }

    /** True once billing is connected, so purchases can be read. */
    public boolean isPurchasesEnabled() {
        return purchasesEnabled;
    }

    /** Fetches the device's push token (FcmTokenListener stores it), the home's predictions and the catalogue. */
    public void loadHomeData() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new FcmTokenListener(this));
        LauncherViewModel.loadPredictions(context, () -> { });
        new ReportViewModel(context, new CheckoutRepository(context)).loadReports();
    }

    /** Connects to billing. */
    public void loadSubscription() {
        billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                purchasesEnabled = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
            }

            @Override
            public void onBillingServiceDisconnected() {
                purchasesEnabled = false;
            }
        });
    }

    /** Reads the subscriptions the store holds and hands them to onPurchasesUpdated. */
    public void restorePurchases() {
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                this::onPurchasesUpdated);
    }

    /** Records the day the purchases were brought up to date. */
    public void purchaseUpdate() {
        SharedPreferenceMethods.setToSharedPreference(context, "purchase_updated_date",
                new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new Date()));
    }

    /** The splash sells nothing: purchases are taken up by the screens that sell them. */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
    }
}
