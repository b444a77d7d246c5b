/*
 * Closes the current screen on click. Type 0 finishes a RewardPointActivity with a custom exit
 * animation. Any other type treats the target as a View and finishes the Activity that is its
 * context.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.alvorio.horoscope.kannada.R;

public final class FinishClickListener implements View.OnClickListener {

    public final int type;
    public final KeyEvent.Callback target;

    public FinishClickListener(KeyEvent.Callback callback, int i2) {
        this.type = i2;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        KeyEvent.Callback callback = this.target;
        switch (this.type) {
            case 0:
                Activity rewardPointActivity = (RewardPointActivity) callback;
                rewardPointActivity.finish();
                // Called straight after finish so these two animations replace the default exit
                // transition.
                rewardPointActivity.overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_close_translate);
                return;
            default:
                ((Activity) ((View) callback).getContext()).finish();
                return;
        }
    }
}
