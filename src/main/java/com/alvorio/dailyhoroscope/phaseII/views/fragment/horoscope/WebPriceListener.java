/*
 * Saves a fetched price on a web fragment, then calls its loadPrice with the fixed "LI" and the
 * fragment's priceKey.
 */
package com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope;

import com.alvorio.dailyhoroscope.view.helper.PriceApiResponseListener;

public final class WebPriceListener implements PriceApiResponseListener.OnSuccessListener {
    public final HoroscopeWebFragment fragment;

    public WebPriceListener(HoroscopeWebFragment horoscopeWebFragment) {
        this.fragment = horoscopeWebFragment;
    }

    @Override
    public final void onSuccess(String price) {
        HoroscopeWebFragment horoscopeWebFragment = this.fragment;
        horoscopeWebFragment.price = price;
        // Unlike PriceSuccessListener nothing is posted, so loadPrice runs on whatever thread
        // delivers this callback.
        horoscopeWebFragment.loadPrice("LI", horoscopeWebFragment.priceKey);
    }
}
