/*
 * Click handler that leaves the edit screen for UserListAll and replaces the default transition
 * with custom animations.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity.user;

import android.content.Intent;
import android.view.View;

import com.alvorio.dailyhoroscope.view.prediction.useractivity.UserListAll;
import com.alvorio.horoscope.kannada.R;

public final class UserEditBackClickListener implements View.OnClickListener {
    public final UserEditActivity activity;

    public UserEditBackClickListener(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        UserEditActivity activity = this.activity;
        Intent intent = new Intent(activity, UserListAll.class);
        // finish follows startActivity, so the edit screen leaves the back stack.
        // overridePendingTransition is called right after both so that its animations apply to
        // this switch.
        activity.startActivity(intent);
        activity.finish();
        activity.overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);}
}
