/*
 * Cast from the generated component; LoginContextListener calls it once per LoginActivity.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity.user;

public interface LoginEntryPoint {
    void onLoginSkipped(LoginActivity loginActivity);
}
