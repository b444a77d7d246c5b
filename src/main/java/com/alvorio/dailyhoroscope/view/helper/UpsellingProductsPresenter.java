package com.alvorio.dailyhoroscope.view.helper;

import android.content.Context;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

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
     * the combo skus that hold it. Stored combos that are not such an array offer none.
     */
    public void setUpUpsellingCombo() throws JSONException {
        String combosJson = SharedPreferenceMethods.getFromSharedPreference(context, "comboJsonData");
        Object parsed = combosJson.isEmpty() ? null : new JSONTokener(combosJson).nextValue();
        JSONArray combos = parsed instanceof JSONArray ? (JSONArray) parsed : new JSONArray();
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
