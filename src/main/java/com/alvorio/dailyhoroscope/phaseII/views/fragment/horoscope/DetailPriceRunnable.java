package com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope;

/**
 * The detail page's price callback: it hands the price to the page's nextItemPurchaseListener.
 */
public final class DetailPriceRunnable implements Runnable {
    private final HoroscopeDetailFragment fragment;
    private final String price;

    public DetailPriceRunnable(HoroscopeDetailFragment fragment, String price) {
        this.fragment = fragment;
        this.price = price;
    }

    @Override
    public void run() {
        fragment.binding.webView.loadUrl("javascript:nextItemPurchaseListener(" + price + ')');
    }
}
