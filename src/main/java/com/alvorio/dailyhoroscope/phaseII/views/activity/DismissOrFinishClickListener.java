/*
 * One click handler with two behaviours chosen by mode. Mode 0 dismisses the target as a Dialog;
 * any other value finishes the Activity behind the target View's context.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

public final class DismissOrFinishClickListener implements View.OnClickListener {
    public final int mode;
    public final KeyEvent.Callback target;

    public DismissOrFinishClickListener(KeyEvent.Callback callback, int i) {
        this.mode = i;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        KeyEvent.Callback callback = this.target;
        switch (i) {
            case 0:
                Dialog dialog = (Dialog) callback;
                dialog.dismiss();
                return;
            // In this branch the target must be a View whose context is an Activity, or a cast
            // throws.
            default:
                ((Activity) ((View) callback).getContext()).finish();
                return;
        }
    }
}
