package com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alvorio.dailyhoroscope.databinding.ForecastFragmentBinding;
import com.alvorio.dailyhoroscope.view.helper.CustomWebView;
import com.alvorio.horoscope.kannada.R;

import java.lang.ref.WeakReference;

/**
 * Shows a forecast page (argument "url") in a web view and offers the page the sku of argument
 * "sku".
 */
public class ForecastFragment extends ForecastFragmentBase {

    /** The forecast page shown last. */
    public static WeakReference<ForecastFragment> fragmentReference = new WeakReference<>(null);

    public ForecastFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.forecast_fragment, container, false);
        binding = new ForecastFragmentBinding(root, (CustomWebView) root);
        fragmentReference = new WeakReference<>(this);
        binding.webView.post(new UrlLoadRunnable(this, requireArguments().getString("url")));
        return root;
    }

    /** JavaScript on; once a page has loaded, it is shown from its top and gets the sku. */
    public void configureWebView(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.post(new ScrollToTopRunnable(binding));
                view.post(new ServiceRunnable(0, ForecastFragment.this, requireArguments().getString("sku")));
            }
        });
    }
}
