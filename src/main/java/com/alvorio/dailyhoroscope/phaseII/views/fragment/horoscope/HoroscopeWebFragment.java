package com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvorio.dailyhoroscope.databinding.WebViewProgressBinding;
import com.alvorio.dailyhoroscope.phaseII.views.activity.user.MultiTaskListener;
import com.alvorio.dailyhoroscope.view.helper.PriceApiResponseListener;
import com.alvorio.horoscope.kannada.R;

import java.lang.ref.WeakReference;

/**
 * Shows a horoscope web page (url) with its progress bar, jumping to the section headTag names,
 * and offers the page the price of priceKey.
 */
public class HoroscopeWebFragment extends WebFragmentBase {

    /** The web page shown last, and the section to jump to. */
    public static WeakReference<HoroscopeWebFragment> current = new WeakReference<>(null);
    public static String headTag = "";

    public WebViewProgressBinding binding;
    public String url = "";
    /** Here price keeps the session answer and sessionId the price answer (see the listeners). */
    public String price = "";
    public String priceKey = "";
    public String sessionId = "";

    /** Loads the page and asks for a session; WebPriceListener then loads the price. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.web_view_progress, container, false);
        binding = new WebViewProgressBinding((ConstraintLayout) root, root.findViewById(R.id.text_view),
                root.findViewById(R.id.progress_bar), root.findViewById(R.id.web_view));
        current = new WeakReference<>(this);
        binding.textView.setOnClickListener(new PredictionClickListener(this, new HoroscopeViewHolder(binding.textView)));
        binding.webView.post(new WebLoadRunnable(this, url));
        PriceApiResponseListener.requestSession(requireContext(), new WebPriceListener(this)::onSuccess);
        return root;
    }

    /** Asks for the price of key in the session; MultiTaskListener hands it to the page. */
    public void loadPrice(String type, String key) {
        PriceApiResponseListener.requestPrice(requireContext(), type, key, price, new MultiTaskListener(this)::onSuccess);
    }

    /**
     * JavaScript on; once a page has loaded, it is shown instead of the progress bar, jumps to
     * headTag and gets the price known so far.
     */
    public void configureWebView(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.post(new ActionRunnable(new StatusViewHolder(binding.progressBar, binding.webView), 3));
                view.post(new NavigateHeadRunnable(binding));
                view.post(new FragmentTaskRunnable(HoroscopeWebFragment.this, 0));
            }
        });
    }
}
