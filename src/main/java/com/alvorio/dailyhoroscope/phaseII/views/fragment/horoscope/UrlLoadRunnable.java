package com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope;

import android.view.View;

public final class UrlLoadRunnable implements Runnable {
    public final ForecastFragment fragment;

    public final String url;

    public UrlLoadRunnable(ForecastFragment forecastFragment, String str) {
        this.fragment = forecastFragment;
        this.url = str;
    }

    @Override
    public final void run() {
        ForecastFragment forecastFragment = this.fragment;
        // The cache is cleared and the view reconfigured before loading, so the url is not served
        // from the WebView cache.
        forecastFragment.binding.webView.clearCache(true);
        forecastFragment.configureWebView(forecastFragment.binding.webView);
        forecastFragment.binding.webView.setVisibility(View.VISIBLE);
        forecastFragment.binding.webView.loadUrl(this.url);
    }
}
