package com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope;

import android.view.View;

import com.alvorio.dailyhoroscope.databinding.HoroscopeFragmentBinding2;

import java.lang.ref.WeakReference;

/**
 * Posted to scroll the bound web view back to its top-left corner.
 */
public final class ScrollToTopRunnable implements Runnable {
    public final HoroscopeFragmentBinding2 binding;

    public ScrollToTopRunnable(HoroscopeFragmentBinding2 horoscopeFragmentBinding2) {
        this.binding = horoscopeFragmentBinding2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WeakReference<ForecastFragment> weakReference = ForecastFragment.fragmentReference;
        HoroscopeFragmentBinding2 fragmentBinding = this.binding;
        View webView = fragmentBinding.webView;
        // The binding may have no webView, in which case run() does nothing.
        if (webView != null) {
            webView.scrollTo(0, 0);
        }
    }
}
