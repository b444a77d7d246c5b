/*
 * Keeps LauncherActivity.appBarExpanded in step with the app bar by updating it on every offset
 * change.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import com.alvorio.dailyhoroscope.phaseII.utils.AppConstants;
import com.alvorio.dailyhoroscope.view.prediction.fragment.PredictionFragmentState;
import com.google.android.material.appbar.AppBarLayout;

public final class LauncherOffsetListener implements AppBarLayout.OnOffsetChangedListener
{
    public final LauncherActivity activity;

    public LauncherOffsetListener(LauncherActivity launcherActivity)
    {
        this.activity = launcherActivity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i)
    {
        LauncherActivity launcherActivity = this.activity;
        // On the non-collapsing page, or while PredictionFragmentState.displayMode is 1, the flag
        // is not touched and keeps its last value.
        if (launcherActivity.currentPage != AppConstants.PAGE_WITHOUT_COLLAPSE && PredictionFragmentState.displayMode != 1)
        {
            // Offset 0 means fully expanded; any other offset, such as -120 part-way through a
            // collapse, sets the flag to false.
            if (i == 0)
            {
                launcherActivity.appBarExpanded = true;
                return;
            }
            launcherActivity.appBarExpanded = false;
        }
    }
}
