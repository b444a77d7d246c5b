/*
 * Keeps a button horizontally centred on an animated float x position.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.animation.ValueAnimator;
import android.widget.Button;

public final class LauncherCenterXListener implements ValueAnimator.AnimatorUpdateListener {
    public final Button view;

    public LauncherCenterXListener(Button button) {
        this.view = button;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Button button = this.view;
        // Subtracts half the layout width using integer division. For example, a value of 300 with
        // width 121 gives x = 300 - 60 = 240.
        button.setX(((Float) valueAnimator.getAnimatedValue()).floatValue() - (button.getLayoutParams().width / 2));
        button.requestLayout();
    }
}
