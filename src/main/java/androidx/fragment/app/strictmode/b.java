package androidx.fragment.app.strictmode;

import com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope.HoroscopeDetailFragment;

/**
 * The detail page's price callback (the shrinker placed it in the fragment library's package): it
 * hands the price to the page's nextItemPurchaseListener.
 */
public final class b implements Runnable {
    private final HoroscopeDetailFragment fragment;
    private final String price;

    public b(HoroscopeDetailFragment fragment, String price) {
        this.fragment = fragment;
        this.price = price;
    }

    @Override
    public void run() {
        fragment.binding.webView.loadUrl("javascript:nextItemPurchaseListener(" + price + ')');
    }
}
