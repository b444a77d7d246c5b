/*
 * Reloads a web fragment's web view with a given URL: it clears the cache, disk files included,
 * reconfigures the view, shows it, then loads the URL.
 */
package com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope;

import android.view.View;

public final class WebLoadRunnable implements Runnable {
    public final HoroscopeWebFragment fragment;
    public final String url;

    public WebLoadRunnable(HoroscopeWebFragment horoscopeWebFragment, String str) {
        this.fragment = horoscopeWebFragment;
        this.url = str;
    }

    @Override
    public final void run() {
        HoroscopeWebFragment horoscopeWebFragment = this.fragment;
        String str = this.url;
        horoscopeWebFragment.binding.webView.clearCache(true);
        // Configured before loadUrl so the settings are in place for this load.
        horoscopeWebFragment.configureWebView(horoscopeWebFragment.binding.webView);
        horoscopeWebFragment.binding.webView.setVisibility(View.VISIBLE);
        horoscopeWebFragment.binding.webView.loadUrl(str);
    }
}
