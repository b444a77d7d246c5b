package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class YourOrdersContextListener implements OnContextAvailableListener {
    public final YourOrdersActivityBase owner;

    public YourOrdersContextListener(YourOrdersActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag makes this body run at most once per activity instance.
        if (owner.injected) return;
        owner.injected = true;
        // generatedComponent() lazily creates the component manager, so the first call here builds
        // it.
        ActionCallback callback = (ActionCallback) owner.generatedComponent();
        // Fails fast when attached to any activity other than YourOrdersActivity
        YourOrdersActivity activity = (YourOrdersActivity) owner;
        callback.onAction(activity);
    }
}
