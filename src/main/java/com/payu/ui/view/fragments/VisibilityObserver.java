/*
 * Observer that shows an InfoBannerFragment's bannerContainer for true and removes it from layout
 * with GONE for false. A null Boolean throws on unboxing, and both values are ignored when the
 * container is missing.
 */
package com.payu.ui.view.fragments;

import android.view.View;

import androidx.lifecycle.Observer;

public final class VisibilityObserver<T> implements Observer {
    public final InfoBannerFragment fragment;

    public VisibilityObserver(InfoBannerFragment infoBannerFragment) {
        this.fragment = infoBannerFragment;
    }

    @Override
    public final void onChanged(Object t) {
        if (((Boolean) t).booleanValue()) {
            View bannerContainer = this.fragment.bannerContainer;
            if (bannerContainer != null) {
                bannerContainer.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        View bannerContainer = this.fragment.bannerContainer;
        if (bannerContainer != null) {
            bannerContainer.setVisibility(View.GONE);
        }
    }
}
