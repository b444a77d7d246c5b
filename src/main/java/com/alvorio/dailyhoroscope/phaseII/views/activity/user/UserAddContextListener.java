/*
 * Performs the add-user activity's one-time injection when its context first becomes available.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

public final class UserAddContextListener implements OnContextAvailableListener {
    public final BaseUserAddActivity userAddActivity;

    public UserAddContextListener(BaseUserAddActivity userAddActivity) {
        this.userAddActivity = userAddActivity;
    }

    @Override
    public void onContextAvailable(@NonNull Context context) {
        BaseUserAddActivity userAddActivity = this.userAddActivity;
        // Injects only once, on the first available context
        if (!userAddActivity.injected) {
            // Set before the entry point runs, so a later context callback skips injection even if
            // this one throws.
            userAddActivity.injected = true;
            // Throws ClassCastException unless the generated component implements
            // UserAddEntryPoint. The next cast likewise requires the host to be a UserAddActivity.
            UserAddEntryPoint entryPoint = (UserAddEntryPoint) userAddActivity.generatedComponent();
            UserAddActivity activity = (UserAddActivity) userAddActivity;
            entryPoint.onUserSaved(activity);
        }
    }
}
