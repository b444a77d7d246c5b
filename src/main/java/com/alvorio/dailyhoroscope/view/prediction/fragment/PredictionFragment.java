package com.alvorio.dailyhoroscope.view.prediction.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.view.helper.MoEngageEventTracker;
import com.alvorio.horoscope.kannada.R;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

/**
 * The predictions of the home screen: today and tomorrow (sun sign, numerology, panchanga), the
 * current and next sookshma, and two tabs. The texts come from the stored predictions (pref
 * predictionData, a JSON object by key); the subscribe buttons start a purchase.
 */
public class PredictionFragment extends Fragment implements PurchasesUpdatedListener {

    public static final androidx.appcompat.app.f Companion = new androidx.appcompat.app.f();

    public String[] predictionKeys = {"current_sookshma", "next_sookshma", "today_panchanga", "first_tab",
            "today_numerology", "tomorrow_numerology", "tomorrow_panchanga"};
    public String[] predictionTypes = {"daily", "weekly", "secondary_tab"};
    public String[] predictionSources = {"today_sunsign", "tomorrow_sunsign"};
    public String[] dateValues = {"yesterday", "today", "tomorrow", "tomorrow_numerology"};

    public Context activityContext;
    public View predictionLayout;
    public View contentView;
    public View tomorrowContent;
    public View tabbedSection;
    public View sookshmaSection;
    public Button todayButton;
    public Button tomorrowButton;
    public Button firstTabButton;
    public Button secondTabButton;
    public Button currentSookshmaButton;
    public Button nextSookshmaButton;
    public Button primaryTab;
    public Button secondaryTab;
    /** The item the action buttons act on. */
    public String currentSelection = "";

    private TextView predictionText;
    private TextView tabbedText;
    private TextView sookshmaText;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activityContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.prediction_fragment, container, false);
        predictionLayout = root.findViewById(R.id.prediction_layout);
        contentView = root.findViewById(R.id.prediction_text);
        tomorrowContent = contentView;
        predictionText = (TextView) contentView;
        tabbedSection = root.findViewById(R.id.tabbed_section);
        tabbedText = root.findViewById(R.id.tabbed_text);
        sookshmaSection = root.findViewById(R.id.sookshma_section);
        sookshmaText = root.findViewById(R.id.sookshma_text);
        todayButton = root.findViewById(R.id.today_button);
        tomorrowButton = root.findViewById(R.id.tomorrow_button);
        firstTabButton = root.findViewById(R.id.first_tab_button);
        secondTabButton = root.findViewById(R.id.second_tab_button);
        currentSookshmaButton = root.findViewById(R.id.current_sookshma_button);
        nextSookshmaButton = root.findViewById(R.id.next_sookshma_button);
        primaryTab = root.findViewById(R.id.primary_tab);
        secondaryTab = root.findViewById(R.id.secondary_tab);
        return root;
    }

    private String stored(String key) throws JSONException {
        String json = SharedPreferenceMethods.getFromSharedPreference(requireContext(), "predictionData");
        return new JSONObject(json.isEmpty() ? "{}" : json).getString(key);
    }

    public String getPredictionContent(String key) throws JSONException {
        return stored(key);
    }

    public String getPrediction(String key) throws JSONException {
        return stored(key);
    }

    public String preparePrediction(String key) throws JSONException {
        return stored(key);
    }

    public String getDateValue(String key) throws JSONException {
        return stored(key);
    }

    public String resolveType(String type) throws JSONException {
        return stored(type);
    }

    /** Shows a prediction text (index 0 today, 1 tomorrow) in the prediction layout. */
    public void showPrediction(int index, String text) {
        predictionText.setText(text);
    }

    public void loadPrediction(int index, String text) {
        showPrediction(index, text);
    }

    public void loadPredictions(int index, String text) {
        showPrediction(index, text);
    }

    public void showTabbedPrediction(int index, String text) {
        tabbedText.setText(text);
    }

    public void showSookshmaPrediction(int index, String text) {
        sookshmaText.setText(text);
    }

    /** Shows one part of the screen and hides the others. */
    public void showLayout(View layout) {
        for (View part : new View[]{predictionLayout, tabbedSection, sookshmaSection}) {
            part.setVisibility(part == layout ? View.VISIBLE : View.GONE);
        }
    }

    public void showPrediction(View layout) {
        showLayout(predictionLayout);
        layout.setVisibility(View.VISIBLE);
    }

    public void focusSection(View section) {
        showLayout(section);
        section.requestFocus();
    }

    public void refreshView(View view) {
        showLayout(predictionLayout);
        view.invalidate();
    }

    /** Acts on the chosen item: it is recorded as the last one viewed. */
    public void handleSelection(String selection) {
        currentSelection = selection;
        SharedPreferenceMethods.setToSharedPreference(requireContext(), "lastPredictionSelection", selection);
    }

    public void onActionClick() {
        handleSelection(currentSelection);
    }

    public void startSubscription(String sku, String title, String productType) {
        purchase(sku, title, productType);
    }

    public void purchaseProduct(String sku, String title, String productType) {
        purchase(sku, title, productType);
    }

    /** Buys a product through billing; the answer comes to onPurchasesUpdated. */
    private void purchase(String sku, String title, String productType) {
        MoEngageEventTracker.setBuyNowActions(activityContext, sku, title);
        BillingClient billingClient = BillingClient.newBuilder(requireContext()).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult setup) {
                QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(
                        QueryProductDetailsParams.Product.newBuilder().setProductId(sku).setProductType(productType).build())).build();
                billingClient.queryProductDetailsAsync(params, (result, details) -> {
                    if (details.isEmpty()) {
                        Toast.makeText(activityContext, getString(R.string.product_unavailable), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    billingClient.launchBillingFlow(requireActivity(), BillingFlowParams.newBuilder().setProductDetailsParamsList(
                            Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(details.get(0)).build())).build());
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /** A purchase completed only with purchases and an OK answer; otherwise it did not go through. */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        boolean paid = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null && !purchases.isEmpty();
        if (!paid) {
            Toast.makeText(activityContext, getString(R.string.purchase_not_completed), Toast.LENGTH_SHORT).show();
        }
    }
}
