/*
 * Slides a button vertically by setting its top edge to each float animator value.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.animation.ValueAnimator;
import android.widget.Button;

public final class LauncherSlideYListener implements ValueAnimator.AnimatorUpdateListener {
    public final Button view;

    public LauncherSlideYListener(Button button) {
        this.view = button;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Expects a float animator; integer animated values would fail the Float cast.
        this.view.setY(((Float) valueAnimator.getAnimatedValue()).floatValue());
        this.view.requestLayout();
    }
}
