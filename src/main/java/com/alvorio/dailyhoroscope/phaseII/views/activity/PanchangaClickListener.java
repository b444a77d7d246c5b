/*
 * Click handler with two behaviours chosen by type. Type 0 attaches a bounce animation to the
 * launcher's add-user button and opens UserAddActivity. Any other type starts the panchanga
 * subscription on a PredictionFragment.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.alvorio.dailyhoroscope.databinding.LauncherBinding;
import com.alvorio.dailyhoroscope.phaseII.views.activity.user.UserAddActivity;
import com.alvorio.dailyhoroscope.view.prediction.fragment.PredictionFragment;
import com.alvorio.horoscope.kannada.R;

public final class PanchangaClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public PanchangaClickListener(Object obj, int i2) {
        this.type = i2;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                LauncherActivity launcherActivity = (LauncherActivity) obj;
                Animation loadAnimation = AnimationUtils.loadAnimation(launcherActivity, R.anim.bounce);
                LauncherBinding launcherBinding = launcherActivity.contentBinding;
                // setAnimation only attaches the animation, without starting it the way
                // startAnimation does.
                launcherBinding.addUserButton.setAnimation(loadAnimation);
                launcherActivity.startActivity(new Intent(launcherActivity, UserAddActivity.class));
                // Called right after startActivity so these open and close animations replace the
                // default transition.
                launcherActivity.overridePendingTransition(R.anim.activity_open_translate, R.anim.activity_close_scale);
                return;
            default:
                PredictionFragment predictionFragment = (PredictionFragment) obj;
                // Same call shape as the numerology case in ButtonClickListener, with panchanga
                // values.
                predictionFragment.startSubscription("panchanga", "Panchanga Subscription", "subs");
                return;
        }
    }
}
