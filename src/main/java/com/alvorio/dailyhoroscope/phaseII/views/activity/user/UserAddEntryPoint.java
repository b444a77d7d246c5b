/*
 * Cast from the generated component; UserAddContextListener calls it once per UserAddActivity.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity.user;

public interface UserAddEntryPoint {
    void onUserSaved(UserAddActivity userAddActivity);
}
