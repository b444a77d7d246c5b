package com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alvorio.dailyhoroscope.databinding.HoroscopeFragmentBinding;
import com.alvorio.dailyhoroscope.phaseII.views.activity.DispatchRunnable;
import com.alvorio.dailyhoroscope.phaseII.views.activity.user.MixedResultListener;
import com.alvorio.dailyhoroscope.view.helper.PriceApiResponseListener;
import com.alvorio.horoscope.kannada.R;

import java.lang.ref.WeakReference;

/**
 * Shows one horoscope page (argument "url") in a web view and offers the page the price of the
 * item itemId.
 */
public class HoroscopeDetailFragment extends HoroscopeDetailBase {

    /** The detail page shown last. */
    public static WeakReference<HoroscopeDetailFragment> current = new WeakReference<>(null);

    public HoroscopeFragmentBinding binding;
    /** The page's price, its session and the item it sells. */
    public String price = "";
    public String sessionId = "";
    public String itemId = "";

    /** Loads the page and asks for a session; MixedResultListener then loads the item's price. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.horoscope_fragment, container, false);
        binding = new HoroscopeFragmentBinding(root, root.findViewById(R.id.web_view), root.findViewById(R.id.progress_bar));
        current = new WeakReference<>(this);
        binding.webView.post(new DispatchRunnable(1, this, requireArguments().getString("url")));
        PriceApiResponseListener.requestSession(requireContext(), new MixedResultListener(this));
        return root;
    }

    /** Asks for the item's price in the page's session; PriceSuccessListener hands it to the page. */
    public void loadItem(String type, String id) {
        PriceApiResponseListener.requestPrice(requireContext(), type, id, sessionId, new PriceSuccessListener(this));
    }

    /**
     * JavaScript on; once a page has loaded, it is shown from its top instead of the progress bar
     * and gets the price known so far.
     */
    public void configureWebView(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.post(new ActionRunnable(new StatusViewHolder(binding.progressBar, binding.webView), 3));
                view.post(new MixedTaskRunnable(binding, 0));
                view.post(new ActionRunnable(HoroscopeDetailFragment.this, 0));
            }
        });
    }
}
