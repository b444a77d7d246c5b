/*
 * Records a product in the stored cart list unless its sku is already there, reports the
 * add-to-cart event with the known price, and can then open the cart screen. All of this work runs
 * in the constructor, in that order.
 */
package com.alvorio.dailyhoroscope.view.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.phaseII.views.activity.CartActivity;
import com.alvorio.dailyhoroscope.presenter.StaticMethods;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds a product to the cart (pref cartItems: an array of {sku, parentSku, source}); buy now then
 * opens the cart.
 */
public class AddtoCartListener {

    public AddtoCartListener() {
    }

    /**
     * If the JSON cannot be read, the cart stays unchanged, but the event is still reported and
     * buy now still opens the cart.
     */
    public AddtoCartListener(Activity activity, Context context, View parentLayout, String sku, String parentSku,
                             boolean buyNow, String source) {
        try {
            String stored = SharedPreferenceMethods.getFromSharedPreference(context, "cartItems");
            // An empty setting starts a new array, and text that cannot be parsed throws and is
            // caught below.
            JSONArray items = stored.isEmpty() ? new JSONArray() : new JSONArray(stored);
            boolean inCart = false;
            for (int i = 0; i < items.length(); i++) {
                // Matching is by sku only, so the same sku with another parentSku or source counts
                // as already present.
                inCart |= sku.equals(items.getJSONObject(i).optString("sku"));
            }
            if (!inCart) {
                items.put(new JSONObject().put("sku", sku).put("parentSku", parentSku).put("source", source));
                SharedPreferenceMethods.setToSharedPreference(context, "cartItems", items.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // An unknown price is sent as "0", and the sku is passed in two positions.
        MoEngageEventTracker.addToCartActions(context, sku, sku, java.util.Objects.toString(StaticMethods.getProductPrice(sku), "0"),
                StaticMethods.getUserName(context), StaticMethods.getLanguageCode(context));
        if (buyNow) {
            activity.startActivity(new Intent(activity, CartActivity.class).putExtra("source", source));
        }
    }
}
