/*
 * Shows stored prediction texts in one of three sections (prediction layout, tabbed section,
 * sookshma section) and starts Play Billing purchases. onCreateView binds the views and wires the
 * click listeners, picking the tomorrow and subscribe listeners by the "kind" argument;
 * onViewCreated then clicks the today button so a first text appears. The lookup methods all read
 * the predictionData preference and record their key in currentSelection, and the show methods
 * record the text view they wrote to in selectionView. handleSelection reloads and writes that key
 * into that view, so it relies on both fields having been set by earlier calls. Purchase outcomes
 * come back through onPurchasesUpdated.
 */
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
import com.alvorio.dailyhoroscope.phaseII.viewmodel.LauncherViewModel;
import com.alvorio.dailyhoroscope.phaseII.views.activity.ActionClickListener;
import com.alvorio.dailyhoroscope.phaseII.views.activity.ActivityClickListener;
import com.alvorio.dailyhoroscope.phaseII.views.activity.ButtonClickListener;
import com.alvorio.dailyhoroscope.phaseII.views.activity.DialogClickListener;
import com.alvorio.dailyhoroscope.phaseII.views.activity.LauncherClickListener;
import com.alvorio.dailyhoroscope.phaseII.views.activity.MultiActionClickListener;
import com.alvorio.dailyhoroscope.phaseII.views.activity.CloseOrRefreshClickListener;
import com.alvorio.dailyhoroscope.phaseII.views.activity.OptionTodayOtpClickListener;
import com.alvorio.dailyhoroscope.phaseII.views.activity.NavigationClickListener;
import com.alvorio.dailyhoroscope.phaseII.views.activity.OrdersClickListener;
import com.alvorio.dailyhoroscope.phaseII.views.activity.PanchangaClickListener;
import com.alvorio.dailyhoroscope.phaseII.views.activity.TabClickListener;
import com.alvorio.dailyhoroscope.phaseII.views.activity.TabSwitchClickListener;
import com.alvorio.dailyhoroscope.phaseII.views.activity.ToggleClickListener;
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
 * predictionData, a JSON object by key); the subscribe buttons start a purchase. Its kind (argument
 * "kind") picks the tomorrow tab and the subscription.
 */
public class PredictionFragment extends Fragment implements PurchasesUpdatedListener {

    public static final PredictionFragmentCompanion Companion = new PredictionFragmentCompanion();

    public String[] predictionKeys = {"current_sookshma", "next_sookshma", "today_panchanga", "first_tab",
            "today_numerology", "tomorrow_numerology", "tomorrow_panchanga"};
    public String[] predictionTypes = {"daily", "weekly", "secondary_tab"};
    public String[] predictionSources = {"today", "tomorrow_sunsign"};
    public String[] dateValues = {"yesterday", "today", "tomorrow", "tomorrow_numerology"};

    /**
     * Set in onAttach and null before it; the toasts and the buy-now tracking event use it,
     * including from billing callbacks.
     */
    public Context activityContext;
    public View predictionLayout;
    /**
     * contentView, tomorrowContent, predictionText and the initial selectionView all refer to the
     * same R.id.prediction_text view.
     */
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
    /** The tab pair again, under the names the secondary tab's handler uses. */
    public Button primaryTab;
    public Button secondaryTab;
    /** The key of the prediction shown last; the action buttons show it again. */
    public String currentSelection = "";

    private TextView predictionText;
    private TextView tabbedText;
    private TextView sookshmaText;
    /**
     * The text view the last show call wrote to; handleSelection writes the refreshed text here,
     * and it starts as predictionText.
     */
    private TextView selectionView;

    /** A fragment for one kind of prediction: 0 sun sign, 1 numerology, 2 panchanga. */
    public static PredictionFragment newInstance(int kind) {
        PredictionFragment fragment = new PredictionFragment();
        Bundle arguments = new Bundle();
        // onCreateView uses kind as an index into two three-element listener arrays, so only 0, 1
        // and 2 work; any other value throws ArrayIndexOutOfBoundsException there.
        arguments.putInt("kind", kind);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activityContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.prediction_fragment, container, false);
        predictionLayout = root.findViewById(R.id.prediction_layout);
        contentView = root.findViewById(R.id.prediction_text);
        tomorrowContent = contentView;
        // The cast needs the prediction_text view to be a TextView, or a ClassCastException is
        // thrown while the view is created.
        predictionText = (TextView) contentView;
        selectionView = predictionText;
        tabbedSection = root.findViewById(R.id.tabbed_section);
        tabbedText = root.findViewById(R.id.tabbed_text);
        sookshmaSection = root.findViewById(R.id.sookshma_section);
        sookshmaText = root.findViewById(R.id.sookshma_text);
        todayButton = root.findViewById(R.id.today_button);
        tomorrowButton = root.findViewById(R.id.tomorrow_button);
        // The chained assignment makes primaryTab and firstTabButton the same button object, and
        // the next line does the same for secondaryTab and secondTabButton.
        primaryTab = firstTabButton = root.findViewById(R.id.first_tab_button);
        secondaryTab = secondTabButton = root.findViewById(R.id.second_tab_button);
        currentSookshmaButton = root.findViewById(R.id.current_sookshma_button);
        nextSookshmaButton = root.findViewById(R.id.next_sookshma_button);

        // requireArguments throws IllegalStateException when the fragment was built without
        // arguments, so it has to be created through newInstance.
        int kind = requireArguments().getInt("kind");
        // Example: kind 2 gives the tomorrow button TabClickListener here and the subscribe button
        // PanchangaClickListener on the next line.
        View.OnClickListener[] tomorrowTabs = {new TabSwitchClickListener(this, 1), new MultiActionClickListener(this, 2), new TabClickListener(this, 1)};
        // Kind 0 has no subscribe listener; that button is hidden for kind 0 a few lines below.
        View.OnClickListener[] subscribe = {null, new ButtonClickListener(this, 1), new PanchangaClickListener(this, 1)};
        todayButton.setOnClickListener(new OptionTodayOtpClickListener(this, 1));
        tomorrowButton.setOnClickListener(tomorrowTabs[kind]);
        Button subscribeButton = root.findViewById(R.id.subscribe_button);
        subscribeButton.setOnClickListener(subscribe[kind]);
        subscribeButton.setVisibility(kind == 0 ? View.GONE : View.VISIBLE);
        firstTabButton.setOnClickListener(new ActionClickListener(this, 1));
        secondaryTab.setOnClickListener(new ActivityClickListener(this, 1));
        currentSookshmaButton.setOnClickListener(new ToggleClickListener(this, 1));
        nextSookshmaButton.setOnClickListener(new NavigationClickListener(this, 1));
        root.findViewById(R.id.sookshma_purchase).setOnClickListener(new LauncherClickListener(this, 1));
        root.findViewById(R.id.sookshma_back).setOnClickListener(new DialogClickListener(this, 1));
        root.findViewById(R.id.prediction_refresh).setOnClickListener(new OrdersClickListener(this, 1));
        root.findViewById(R.id.tabbed_refresh).setOnClickListener(new CloseOrRefreshClickListener(this, 2));
        root.findViewById(R.id.sookshma_refresh).setOnClickListener(
                new com.alvorio.dailyhoroscope.phaseII.views.activity.user.ActionClickListener(this, 1));
        return root;
    }

    /** The screen opens on today's prediction. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // performClick runs the today listener at once, which is why every view and listener has
        // to be bound in onCreateView first.
        todayButton.performClick();
    }

    /**
     * Every lookup re-reads the preference, and an empty preference counts as an empty object.
     * getString throws JSONException for a key that is absent, so "today" against an empty
     * preference throws. currentSelection is set before parsing, so it holds the key even when the
     * lookup fails.
     */
    private String stored(String key) throws JSONException {
        String json = SharedPreferenceMethods.getFromSharedPreference(requireContext(), "predictionData");
        currentSelection = key;
        return new JSONObject(json.isEmpty() ? "{}" : json).getString(key);
    }

    /**
     * The five public lookups below differ only in name; each one calls stored with its argument
     * unchanged.
     */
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
        // The target view is recorded before the text is set, so a later refresh writes into this
        // section.
        selectionView = predictionText;
        predictionText.setText(text);
    }

    public void loadPrediction(int index, String text) {
        showPrediction(index, text);
    }

    public void loadPredictions(int index, String text) {
        showPrediction(index, text);
    }

    public void showTabbedPrediction(int index, String text) {
        selectionView = tabbedText;
        tabbedText.setText(text);
    }

    public void showSookshmaPrediction(int index, String text) {
        selectionView = sookshmaText;
        sookshmaText.setText(text);
    }

    /** Shows one part of the screen and hides the others. */
    public void showLayout(View layout) {
        // Exactly one of the three sections stays visible. Passing any other view, such as a
        // button, hides all three, because none of them equals it.
        for (View part : new View[]{predictionLayout, tabbedSection, sookshmaSection}) {
            part.setVisibility(part == layout ? View.VISIBLE : View.GONE);
        }
    }

    public void showPrediction(View layout) {
        // The given view becomes visible as well, even when it sits inside a section that
        // showLayout has just hidden.
        showLayout(predictionLayout);
        layout.setVisibility(View.VISIBLE);
    }

    public void focusSection(View section) {
        // The section is made visible first, since a view that is GONE cannot take focus.
        showLayout(section);
        section.requestFocus();
    }

    public void refreshView(View view) {
        showLayout(predictionLayout);
        // invalidate only schedules a redraw; the prediction layout is made the visible section
        // beforehand.
        view.invalidate();
    }

    /**
     * Fetches the predictions again, then shows the chosen one, as it is stored then, where it was
     * shown; a failed load is only logged.
     */
    public void handleSelection(String selection) {
        LauncherViewModel.loadPredictions(requireContext(), () -> {
            // Skips the update once the fragment is detached, since stored calls requireContext,
            // which would throw then.
            if (!isAdded()) {
                return;
            }
            try {
                selectionView.setText(stored(selection));
            } catch (JSONException e) {
                // A missing key or bad JSON is printed and the view keeps its old text.
                e.printStackTrace();
            }
        });
    }

    public void onActionClick() {
        // Before any lookup, currentSelection is the empty string, so the refresh tries key "" and
        // normally ends in the logged JSONException.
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
        // The buy-now event is tracked before billing connects, so it is recorded even when the
        // product later turns out to be unavailable.
        MoEngageEventTracker.setBuyNowActions(activityContext, sku, title);
        // Each purchase builds its own client, and this fragment is its listener, so results
        // arrive in onPurchasesUpdated.
        BillingClient billingClient = BillingClient.newBuilder(requireContext()).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult setup) {
                // Queries a single product: the given sku with the given product type.
                QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(
                        QueryProductDetailsParams.Product.newBuilder().setProductId(sku).setProductType(productType).build())).build();
                billingClient.queryProductDetailsAsync(params, (result, details) -> {
                    // An empty details list means the store returned no such product; only the
                    // first entry is used otherwise.
                    if (details.isEmpty()) {
                        Toast.makeText(activityContext, getString(R.string.product_unavailable), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // requireActivity throws IllegalStateException if the fragment was detached
                    // before the details arrived.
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
        // Example: response code OK with an empty purchase list still counts as not paid and shows
        // the toast.
        boolean paid = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null && !purchases.isEmpty();
        if (!paid) {
            Toast.makeText(activityContext, getString(R.string.purchase_not_completed), Toast.LENGTH_SHORT).show();
        }
    }
}
