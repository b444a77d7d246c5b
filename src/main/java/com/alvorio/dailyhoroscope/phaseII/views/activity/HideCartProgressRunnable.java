package com.alvorio.dailyhoroscope.phaseII.views.activity;

import com.alvorio.dailyhoroscope.databinding.CartActivityBinding;

public final class HideCartProgressRunnable implements Runnable {
    public final CartActivity activity;

    public HideCartProgressRunnable(CartActivity cartActivity) {
        this.activity = cartActivity;
    }

    @Override
    public final void run() {
        // Hides the progress view. 8 is View.GONE, so the view also takes no layout space.
        CartActivityBinding binding = this.activity.binding;
        (binding == null ? null : binding).progressView.setVisibility(8);
    }
}
