/*
 * Once a Play services task succeeds, marks the topic's notification status "true" and also stores
 * the topic under the "default" key. On failure nothing is written.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import com.alvorio.dailyhoroscope.presenter.StaticMethods;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SettingsNotificationEnableListener implements OnCompleteListener {
    public final SettingsActivity activity;
    public final String topic;

    public SettingsNotificationEnableListener(SettingsActivity settingsActivity, String topic) {
        this.activity = settingsActivity;
        this.topic = topic;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            String topic = this.topic;
            StaticMethods.setNotificationStatus(this.activity, "fcm_notif_status_".concat(topic), "true");
            // Key and value are swapped compared with the line above: here the topic is the stored
            // value, not part of the key.
            StaticMethods.setNotificationStatus(this.activity, "default", topic);
        }
    }
}
