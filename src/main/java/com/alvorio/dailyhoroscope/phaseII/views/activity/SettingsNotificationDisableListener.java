/*
 * After a Play services task completes, stores "false" as the topic's notification status, but
 * only if the task succeeded.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import com.alvorio.dailyhoroscope.presenter.StaticMethods;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SettingsNotificationDisableListener implements OnCompleteListener {
    public final SettingsActivity activity;
    public final String topic;

    public SettingsNotificationDisableListener(SettingsActivity settingsActivity, String topic) {
        this.activity = settingsActivity;
        this.topic = topic;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            // The key is the prefix plus the topic; for example, topic "daily" gives
            // "fcm_notif_status_daily". A failed task stores nothing.
            StaticMethods.setNotificationStatus(this.activity, "fcm_notif_status_".concat(this.topic), "false");
        }
    }
}
