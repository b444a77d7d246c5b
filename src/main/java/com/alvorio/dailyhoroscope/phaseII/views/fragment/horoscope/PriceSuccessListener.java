/*
 * Stores a fetched price on a detail fragment and queues a DetailPriceRunnable carrying that price
 * on the fragment's web view.
 */
package com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope;

import com.alvorio.dailyhoroscope.databinding.HoroscopeFragmentBinding;
import com.alvorio.dailyhoroscope.view.helper.PriceApiResponseListener;

public final class PriceSuccessListener implements PriceApiResponseListener.OnSuccessListener {
    public final Object fragment;

    public PriceSuccessListener(Object obj) {
        this.fragment = obj;
    }

    @Override
    public final void onSuccess(String price) {
        // The field is typed Object, but it must hold a HoroscopeDetailFragment, or this cast
        // throws ClassCastException.
        HoroscopeDetailFragment horoscopeDetailFragment = (HoroscopeDetailFragment) this.fragment;
        horoscopeDetailFragment.price = price;
        HoroscopeFragmentBinding horoscopeFragmentBinding = horoscopeDetailFragment.binding;
        // post runs the runnable later on the view's UI thread, so this callback does not itself
        // need to run there.
        horoscopeFragmentBinding.webView.post(new DetailPriceRunnable(horoscopeDetailFragment, price));
    }
}
