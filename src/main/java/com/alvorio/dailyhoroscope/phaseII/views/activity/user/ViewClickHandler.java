/*
 * Click handler that switches on kind: 0 calls onSubmitClicked on a UserAddActivity, and any other
 * value calls start on field j of the target cast to h0.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity.user;

import android.view.View;

public final class ViewClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Only 0 is special, so the kind must match the target's real type or the cast throws
        // ClassCastException.
        switch (kind) {
            case 0:
                UserAddActivity activity = (UserAddActivity) target;
                activity.onSubmitClicked();
                break;
            default:
                ((com.moengage.inapp.internal.engine.nudges.h0) target).j.start();
                break;
        }
    }
}
