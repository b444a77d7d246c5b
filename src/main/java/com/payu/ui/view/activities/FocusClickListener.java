/*
 * Click listener that moves focus to the RelativeLayout given at construction, whichever view was
 * clicked.
 */
package com.payu.ui.view.activities;

import android.view.View;
import android.widget.RelativeLayout;

public final class FocusClickListener implements View.OnClickListener {
    public final RelativeLayout layout;

    public FocusClickListener(RelativeLayout relativeLayout) {
        this.layout = relativeLayout;
    }

    @Override
    public final void onClick(View view) {
        this.layout.requestFocus();
    }
}
