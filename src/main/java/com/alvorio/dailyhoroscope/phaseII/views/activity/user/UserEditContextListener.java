/*
 * Performs the edit-user activity's one-time injection when its context first becomes available.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

public final class UserEditContextListener implements OnContextAvailableListener {
    public final BaseUserEditActivity userEditActivity;

    public UserEditContextListener(BaseUserEditActivity userEditActivity) {
        this.userEditActivity = userEditActivity;
    }

    @Override
    public void onContextAvailable(@NonNull Context context) {
        BaseUserEditActivity userEditActivity = this.userEditActivity;
        // Injects only once, on the first available context
        if (!userEditActivity.injected) {
            // Set before the entry point runs, so a later context callback skips injection even if
            // this one throws.
            userEditActivity.injected = true;
            // The component must implement UserEditEntryPoint, or this cast throws
            // ClassCastException.
            UserEditEntryPoint entryPoint = (UserEditEntryPoint) userEditActivity.generatedComponent();
            // This second cast requires the host to be a UserEditActivity, and that same activity
            // is handed to onUserEdited.
            UserEditActivity activity = (UserEditActivity) userEditActivity;
            entryPoint.onUserEdited(activity);
        }
    }
}
