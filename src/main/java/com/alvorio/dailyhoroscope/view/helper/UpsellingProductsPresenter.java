package com.alvorio.dailyhoroscope.view.helper;

import android.content.Context;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Offers combos beside single reports: for each report sku, the combos that include it.
 */
public class UpsellingProductsPresenter {
    private final Context context;

    public UpsellingProductsPresenter(Context context) {
        this.context = context;
    }

    /**
     * Reads the stored combos (pref comboJsonData: an array of combos, each with its "sku" and the
     * "skus" it includes) and stores, under upsellingCombos, a JSON map from each included sku to
     * the combo skus that hold it.
     */
    public void setUpUpsellingCombo() throws JSONException {
        String combosJson = SharedPreferenceMethods.getFromSharedPreference(context, "comboJsonData");
        JSONArray combos = combosJson.isEmpty() ? new JSONArray() : new JSONArray(combosJson);
        JSONObject upselling = new JSONObject();
        for (int i = 0; i < combos.length(); i++) {
            JSONObject combo = combos.getJSONObject(i);
            JSONArray included = combo.optJSONArray("skus");
            for (int j = 0; included != null && j < included.length(); j++) {
                String sku = included.getString(j);
                JSONArray offers = upselling.optJSONArray(sku);
                if (offers == null) {
                    offers = new JSONArray();
                    upselling.put(sku, offers);
                }
                offers.put(combo.getString("sku"));
            }
        }
        SharedPreferenceMethods.setToSharedPreference(context, "upsellingCombos", upselling.toString());
    }
}
