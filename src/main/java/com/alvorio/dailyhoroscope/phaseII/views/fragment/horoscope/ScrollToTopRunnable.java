/*
 * Scrolls the binding's web view back to its top-left corner when run.
 */
package com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope;

import android.view.View;

import com.alvorio.dailyhoroscope.databinding.ForecastFragmentBinding;


public final class ScrollToTopRunnable implements Runnable {
    public final ForecastFragmentBinding binding;

    public ScrollToTopRunnable(ForecastFragmentBinding forecastBinding) {
        this.binding = forecastBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // webView is read when run() executes, not at construction, so a null view at that moment
        // makes the call a no-op.
        ForecastFragmentBinding fragmentBinding = this.binding;
        View webView = fragmentBinding.webView;
        if (webView != null) {
            webView.scrollTo(0, 0);
        }
    }
}
