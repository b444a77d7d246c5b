/*
 * Loops an AnimationSet on the CheckoutActivity's animatedView with a pause between runs. Each
 * time the set ends, a Runnable posted two seconds later starts the same set again, which ends
 * again and repeats the cycle. The activity field is read only when the delay fires, so the loop
 * stops once animatedView is null.
 */
package com.payu.ui.view.activities;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

// Restarts the animation two seconds after it ends
public final class AnimationRestartListener implements Animation.AnimationListener {
    public final CheckoutActivity activity;
    public final AnimationSet set;

    public AnimationRestartListener(CheckoutActivity checkoutActivity, AnimationSet animationSet) {
        this.activity = checkoutActivity;
        this.set = animationSet;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // The no-argument Handler binds to the Looper of the thread delivering onAnimationEnd, so
        // the restart runs on that same thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // Read when the two seconds have passed, not when the animation ended, so a view
                // cleared during the wait gets no restart.
                View view = AnimationRestartListener.this.activity.animatedView;
                if (view != null) {
                    view.startAnimation(AnimationRestartListener.this.set);
                }
            }
        }, 2000L);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
