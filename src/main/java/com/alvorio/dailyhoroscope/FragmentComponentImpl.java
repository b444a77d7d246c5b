/*
 * Gives each fragment a component that defers to the activity component it was built from, and
 * keeps the fragment only as a field. A fragment's view-model factory comes from the same source
 * as its activity's, so both resolve view models through the same parent.
 */
package com.alvorio.dailyhoroscope;

import androidx.fragment.app.Fragment;

import com.alvorio.dailyhoroscope.phaseII.views.activity.ProductDetails;
import com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope.HoroscopeDetailFragmentInjector;
import com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope.HoroscopeFragmentInjector;
import com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope.HoroscopeWebFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * One fragment's component, built by its activity's component. The fragments hold no injected
 * fields; their view models come through getHiltInternalFactoryFactory().
 */
public final class FragmentComponentImpl extends FragmentCallbacks implements dagger.hilt.android.components.FragmentComponent,
        HoroscopeFragmentInjector, HoroscopeDetailFragmentInjector, HoroscopeWebFragmentInjector {

    public final ActivityComponentImpl activityCImpl;
    public final Fragment fragment;

    public FragmentComponentImpl(ActivityComponentImpl activityCImpl, Fragment fragment) {
        this.activityCImpl = activityCImpl;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates rather than building its own, so any change in how the activity makes its
        // factory applies to its fragments too.
        return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * The injection and callback overrides here are empty, so calling them has no effect on the
     * fragment.
     */
    @Override
    public void injectHoroscopeFragment() {
    }

    @Override
    public void injectHoroscopeDetailFragment() {
    }

    @Override
    public void injectHoroscopeWebFragment() {
    }

    @Override
    public void injectMembers() {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void onProductDetails(ProductDetails productDetails) {
    }
}
