/*
 * Grows or shrinks a button as an integer animator runs, applying each value to both its layout
 * width and height.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.animation.ValueAnimator;
import android.widget.Button;

public final class LauncherResizeListener implements ValueAnimator.AnimatorUpdateListener {
    public final Button view;

    public LauncherResizeListener(Button button) {
        this.view = button;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Button button = this.view;
        button.getLayoutParams().width = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        // The same value sets both sides, so the button stays square: a value of 80 gives 80 by 80
        // pixels.
        button.getLayoutParams().height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        button.requestLayout();
    }
}
