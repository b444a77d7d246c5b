package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.content.Context;

public final class ContextListenerC implements androidx.activity.contextaware.b {
    public final InjectableActivityC activity;

    public ContextListenerC(InjectableActivityC activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Context context) {
        InjectableActivityC activity = this.activity;
        // refresh() runs once per instance. The RewardPointActivity cast throws if another
        // subclass extends this base.
        if (!activity.injected) {
            activity.injected = true;
            SettingsRefresher refresher = (SettingsRefresher) activity.generatedComponent();
            RewardPointActivity rewardPointActivity = (RewardPointActivity) activity;
            refresher.refresh();
        }
    }
}
