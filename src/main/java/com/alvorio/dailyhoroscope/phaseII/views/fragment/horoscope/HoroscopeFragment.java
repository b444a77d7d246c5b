package com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorio.dailyhoroscope.presenter.StaticMethods;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The horoscope screen's fragment; the detail, forecast and web fragments build on it.
 */
public class HoroscopeFragment extends HoroscopeBaseFragment {

    /** Lists the prediction categories of the app's remote config ("prediction_categories"). */
    public void showPredictionCategories() throws JSONException {
        JSONArray categories = StaticMethods.getAppRemoteConfig().getJSONArray("prediction_categories");
        String[] names = new String[categories.length()];
        for (int i = 0; i < categories.length(); i++) {
            Object category = categories.get(i);
            names[i] = category instanceof org.json.JSONObject
                    ? ((org.json.JSONObject) category).optString("name") : String.valueOf(category);
        }
        new AlertDialog.Builder(requireContext()).setItems(names, null).show();
    }

    /** One row of the horoscope list. */
    public static class HoroscopeViewHolder extends RecyclerView.ViewHolder {
        public HoroscopeViewHolder(View itemView) {
            super(itemView);
        }
    }
}
