/*
 * Gathers the fragment-level injection, entry-point and callback interfaces into one abstract type
 * with no members of its own, so a single concrete subclass must implement every abstract method
 * of all eleven.
 */
package com.alvorio.dailyhoroscope;

import com.alvorio.dailyhoroscope.phaseII.views.fragment.FragmentEntryPoint;
import com.alvorio.dailyhoroscope.phaseII.views.fragment.FragmentInjectionPoint;
import com.alvorio.dailyhoroscope.phaseII.views.fragment.FragmentInjector;
import com.alvorio.dailyhoroscope.phaseII.views.fragment.FragmentMembersInjector;
import com.alvorio.dailyhoroscope.phaseII.views.activity.ProductDetailsCallback;
import com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope.FragmentComponent;
import com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope.HoroscopeEntryPoint;
import com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope.HoroscopeInjector;
import com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope.Refreshable;

/**
 * Refreshable here is the horoscope fragment one, while ProductDetailsCallback comes from the
 * activity package; matching signatures share one implementation.
 */
public abstract class FragmentCallbacks implements FragmentInjector,ProductDetailsCallback,FragmentEntryPoint, FragmentMembersInjector, FragmentInjectionPoint, FragmentComponent,HoroscopeEntryPoint, Refreshable, HoroscopeInjector, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
