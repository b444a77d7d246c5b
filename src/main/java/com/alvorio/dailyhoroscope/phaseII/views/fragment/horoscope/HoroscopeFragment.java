package com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope;

/**
 * The horoscope screen's fragment; the detail, forecast and web fragments build on it.
 */
public class HoroscopeFragment extends HoroscopeBaseFragment {
}
