/*
 * Stores the spinner's selected position in LauncherActivity.selectedPosition on each selection.
 * Clearing the selection leaves the last stored position unchanged.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public final LauncherActivity activity;

    public SpinnerSelectionListener(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.selectedPosition = position;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
