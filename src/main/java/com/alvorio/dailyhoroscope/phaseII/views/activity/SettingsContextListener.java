/*
 * Reacts when the settings activity's context becomes available. The first call flags the activity
 * and calls onRetry() on the RetryListener taken from its component; any later call finds the flag
 * set and does nothing.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SettingsContextListener implements OnContextAvailableListener {
    public final SettingsActivityBase activity;

    public SettingsContextListener(SettingsActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        SettingsActivityBase activity = this.activity;
        // onRetry() runs once per instance. The SettingsActivity cast throws if a different
        // subclass extends SettingsActivityBase.
        if (!activity.injected) {
            activity.injected = true;
            RetryListener listener = (RetryListener) activity.generatedComponent();
            // The cast comes before onRetry(), so a mismatched subclass throws before onRetry() is
            // reached.
            SettingsActivity settingsActivity = (SettingsActivity) activity;
            listener.onRetry();
        }
    }
}
