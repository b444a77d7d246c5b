/*
 * Shows one web page in a WebView built in code, and inherits PredictionBaseActivity's offline
 * snackbar.
 */
package com.alvorio.dailyhoroscope.view;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alvorio.dailyhoroscope.view.prediction.activity.PredictionBaseActivity;

/**
 * Shows the page given in the "URL" extra.
 */
public class WebViewActivity extends PredictionBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link clicks loading inside this view rather than in another
        // app, and JavaScript is on for the page.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra("URL");
        // With no URL extra, the view stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
