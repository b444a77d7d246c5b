/*
 * Click handler that opens the prediction categories on its fragment, but only when the remote
 * config holds a prediction_categories array.
 */
package com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope;

import android.view.View;

import com.alvorio.dailyhoroscope.presenter.StaticMethods;

import org.json.JSONException;

public final class PredictionClickListener implements View.OnClickListener {
    public final HoroscopeFragment fragment;
    public final HoroscopeFragment.HoroscopeViewHolder holder;

    public PredictionClickListener(HoroscopeFragment horoscopeFragment, HoroscopeFragment.HoroscopeViewHolder horoscopeViewHolder) {
        this.fragment = horoscopeFragment;
        this.holder = horoscopeViewHolder;
    }

    @Override
    public final void onClick(View view) {
        HoroscopeFragment horoscopeFragment = this.fragment;
        try {
            // Throws a JSONException when the remote config has no categories array
            String categories = StaticMethods.getAppRemoteConfig().getJSONArray("prediction_categories").toString();
            // Skipped when getJSONArray throws, so without the array a click only prints the stack
            // trace.
            horoscopeFragment.showPredictionCategories();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
