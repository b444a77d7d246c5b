package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public final LauncherActivity activity;

    public SpinnerSelectionListener(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i2, long j2) {
        // Only the position is stored. When nothing is selected, the previous value is kept.
        this.activity.selectedPosition = i2;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
