package com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope;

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
        // from the WebView cache. setVisibility(0) is View.VISIBLE.
        forecastFragment.binding.webView.clearCache(true);
        forecastFragment.configureWebView(forecastFragment.binding.webView);
        forecastFragment.binding.webView.setVisibility(0);
        forecastFragment.binding.webView.loadUrl(this.url);
    }
}
