/*
 * Slides a button horizontally by setting its left edge to each float animator value.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.animation.ValueAnimator;
import android.widget.Button;

public final class LauncherSlideXListener implements ValueAnimator.AnimatorUpdateListener {
    public final Button view;

    public LauncherSlideXListener(Button button) {
        this.view = button;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The value must be a Float; an integer animator would make the cast throw.
        this.view.setX(((Float) valueAnimator.getAnimatedValue()).floatValue());
        this.view.requestLayout();
    }
}
