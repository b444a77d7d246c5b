/*
 * This is the listener the reward base registers in its constructor. The first time a context
 * arrives, it flags the activity, takes the activity's component as a SettingsRefresher and calls
 * refresh(). Later calls find the flag set and do nothing.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class RewardPointContextListener implements OnContextAvailableListener {
    public final RewardPointActivityBase activity;

    public RewardPointContextListener(RewardPointActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        RewardPointActivityBase activity = this.activity;
        // refresh() runs once per instance. The RewardPointActivity cast throws if another
        // subclass extends this base.
        if (!activity.injected) {
            activity.injected = true;
            SettingsRefresher refresher = (SettingsRefresher) activity.generatedComponent();
            // The cast sits before refresh(), so a mismatched subclass throws before any refresh
            // runs.
            RewardPointActivity rewardPointActivity = (RewardPointActivity) activity;
            refresher.refresh();
        }
    }
}
