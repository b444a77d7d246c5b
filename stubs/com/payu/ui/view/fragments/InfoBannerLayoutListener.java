// Stand-in: PayU checkout's banner layout watch: once the banner is laid out it counts as shown.
package com.payu.ui.view.fragments;

import android.view.ViewTreeObserver;

public final class InfoBannerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final InfoBannerFragment fragment;

    public InfoBannerLayoutListener(InfoBannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        fragment.bannerRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        fragment.showBanner = true;
    }
}
