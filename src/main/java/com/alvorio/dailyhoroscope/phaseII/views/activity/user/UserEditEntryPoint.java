package com.alvorio.dailyhoroscope.phaseII.views.activity.user;

/**
 * The user-edit activity's component is cast to this type and called once per activity.
 */
public interface UserEditEntryPoint {
    void onUserEdited(UserEditActivity userEditActivity);
}
