package com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alvorio.dailyhoroscope.databinding.HoroscopeFragmentBinding2;

import java.lang.ref.WeakReference;

/**
 * Shows a forecast page in a web view.
 */
public class ForecastFragment extends ForecastFragmentBase {

    /** The forecast page shown last. */
    public static WeakReference<ForecastFragment> fragmentReference = new WeakReference<>(null);

    public HoroscopeFragmentBinding2 binding;

    /** JavaScript on, pages kept in the web view. */
    public void configureWebView(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }
}
