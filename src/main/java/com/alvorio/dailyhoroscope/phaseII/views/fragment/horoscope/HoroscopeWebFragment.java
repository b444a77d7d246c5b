package com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alvorio.dailyhoroscope.databinding.WebViewProgressBinding;
import com.alvorio.dailyhoroscope.phaseII.views.activity.user.MultiTaskListener;
import com.alvorio.dailyhoroscope.view.helper.PriceApiResponseListener;

import java.lang.ref.WeakReference;

/**
 * Shows a horoscope web page with its progress bar, jumping to the section headTag names.
 */
public class HoroscopeWebFragment extends WebFragmentBase {

    /** The web page shown last, and the section to jump to. */
    public static WeakReference<HoroscopeWebFragment> current = new WeakReference<>(null);
    public static String headTag = "";

    public WebViewProgressBinding binding;
    public String url = "";
    public String price = "";
    public String priceKey = "";
    public String sessionId = "";

    /** Asks for a session for the price key; MultiTaskListener hands it to the page. */
    public void loadPrice(String type, String key) {
        PriceApiResponseListener.requestSession(requireContext(), type, key, new MultiTaskListener(this));
    }

    /** JavaScript on, and the progress bar hidden once a page has loaded. */
    public void configureWebView(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }
}
