/*
 * Fetches report prices through a Volley queue built per call with no cache, so every lookup goes
 * to the network. The JSON answer becomes a map, which Volley delivers to the callback on the main
 * thread by default. The callback runs once per call, on success or on error.
 */
package com.alvorio.dailyhoroscope.data.repository;

import android.content.Context;
import android.text.TextUtils;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.view.helper.PriceApiResponseListener;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ReportsRepository {
    public final Context context;

    public ReportsRepository(Context context) {
        this.context = context;
    }

    /**
     * Asks the price API (setting priceApiBaseUrl) for the prices of the reports' skus; its answer,
     * a JSON object from sku to price, reaches the callback as a map, empty when the request fails.
     */
    public void getPrices(List<String> skus, PriceApiResponseListener.PriceResponseCallback callback) {
        RequestQueue queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
        queue.start();
        // The skus are joined by commas, so [a, b] gives prices?skus=a,b. The base-URL setting has
        // to end with a slash for that path to join correctly.
        queue.add(new StringRequest(SharedPreferenceMethods.getFromSharedPreference(context, "priceApiBaseUrl")
                + "prices?skus=" + TextUtils.join(",", skus), response -> {
            HashMap<String, String> prices = new HashMap<>();
            try {
                JSONObject answer = new JSONObject(response);
                for (Iterator<String> keys = answer.keys(); keys.hasNext(); ) {
                    String sku = keys.next();
                    // getString turns any value into text, so a numeric price 99 is stored as
                    // "99".
                    prices.put(sku, answer.getString(sku));
                }
            } catch (JSONException e) {
                // A malformed answer is only logged, and any prices read before the error stay in
                // the map and are still delivered.
                e.printStackTrace();
            }
            callback.onPriceResponse(prices);
        }, error -> callback.onPriceResponse(new HashMap<>())));
    }
}
