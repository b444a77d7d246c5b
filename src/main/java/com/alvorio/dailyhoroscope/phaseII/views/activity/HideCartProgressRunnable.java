/*
 * A Runnable for the cart activity. The binding is looked up when the Runnable runs, not when it
 * is built, so the binding must be set by then.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.view.View;

import com.alvorio.dailyhoroscope.databinding.CartActivityBinding;

public final class HideCartProgressRunnable implements Runnable {
    public final CartActivity activity;

    public HideCartProgressRunnable(CartActivity cartActivity) {
        this.activity = cartActivity;
    }

    @Override
    public final void run() {
        // Hides the progress view, which also takes no layout space.
        CartActivityBinding binding = this.activity.binding;
        binding.progressView.setVisibility(View.GONE);
    }
}
