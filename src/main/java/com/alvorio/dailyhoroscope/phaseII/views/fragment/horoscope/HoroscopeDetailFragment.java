package com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alvorio.dailyhoroscope.databinding.HoroscopeFragmentBinding;
import com.alvorio.dailyhoroscope.view.helper.PriceApiResponseListener;

import java.lang.ref.WeakReference;

/**
 * Shows one horoscope page in a web view.
 */
public class HoroscopeDetailFragment extends HoroscopeDetailBase {

    /** The detail page shown last. */
    public static WeakReference<HoroscopeDetailFragment> current = new WeakReference<>(null);

    public HoroscopeFragmentBinding binding;
    /** The page's price, its session and the item it sells. */
    public String price = "";
    public String sessionId = "";
    public String itemId = "";

    /** Asks for the item's price in the page's session; PriceSuccessListener hands it to the page. */
    public void loadItem(String type, String id) {
        PriceApiResponseListener.requestPrice(requireContext(), type, id, sessionId, new PriceSuccessListener(this));
    }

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
