/*
 * Injector interface that ForecastFragmentBase casts its component to.
 */
package com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope;

public interface HoroscopeInjector {
    void injectMembers();
}
