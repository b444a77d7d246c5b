/*
 * Downloads the product catalogue with Volley from the URL formed by pref reportsBaseUrl and
 * "all_products". A ReportDataListener built on this view model receives the success and error
 * answers. onProductsLoaded reads pref reportsJsonData and copies each report's sku and price into
 * StaticMethods.productPrices. The two steps share only that preference, so onProductsLoaded works
 * on whatever was last stored.
 */
package com.alvorio.dailyhoroscope.phaseII.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.data.repository.CheckoutRepository;
import com.alvorio.dailyhoroscope.phaseII.utils.Resource;
import com.alvorio.dailyhoroscope.presenter.StaticMethods;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class ReportViewModel extends ViewModel {
    public final Context context;
    public final CheckoutRepository checkoutRepository;
    /** The catalogue download's outcome. */
    public final MutableLiveData<Resource> resultLiveData = new MutableLiveData<>();

    public ReportViewModel(Context context, CheckoutRepository checkoutRepository) {
        this.context = context;
        this.checkoutRepository = checkoutRepository;
    }

    /** Downloads the product catalogue from the server of setting reportsBaseUrl; ReportDataListener stores it. */
    public void loadReports() {
        ReportDataListener listener = new ReportDataListener(this);
        // Each call builds a new queue with no cache, and starts it before the request is added.
        RequestQueue queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
        queue.start();
        // The URL is plain concatenation, so an empty base leaves just "all_products".
        queue.add(new StringRequest(SharedPreferenceMethods.getFromSharedPreference(context, "reportsBaseUrl") + "all_products",
                listener::OnServerDataCompleted, listener::OnErrorReturned));
    }

    /**
     * The catalogue is stored: the single reports' prices (pref reportsJsonData, an array of
     * reports with "sku" and "price") become the app's known prices; anything else gives none.
     */
    public void onProductsLoaded() throws JSONException {
        String reportsJson = SharedPreferenceMethods.getFromSharedPreference(context, "reportsJsonData");
        // An empty pref gives null, and a top-level JSON object is not an array; either way no
        // prices are added.
        Object parsed = reportsJson.isEmpty() ? null : new JSONTokener(reportsJson).nextValue();
        JSONArray reports = parsed instanceof JSONArray ? (JSONArray) parsed : new JSONArray();
        for (int i = 0; i < reports.length(); i++) {
            // An element that is not an object, or that has no "sku", throws JSONException. A
            // missing "price" gives "" through optString.
            JSONObject report = reports.getJSONObject(i);
            // A sku already in the map gets the new price, and entries not in the list are kept.
            // For example, [{"sku":"a","price":"99"}] maps a to "99".
            StaticMethods.productPrices.put(report.getString("sku"), report.optString("price"));
        }
    }
}
