package com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alvorio.dailyhoroscope.databinding.HoroscopeFragmentBinding;

/**
 * Shows one horoscope page in a web view.
 */
public class HoroscopeDetailFragment extends HoroscopeDetailBase {

    public HoroscopeFragmentBinding binding;

    /** JavaScript on, and the progress bar hidden once a page has loaded. */
    public void configureWebView(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(android.view.View.GONE);
            }
        });
    }
}
