package com.alvorio.dailyhoroscope.phaseII.utils;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class AppConstants {
    /** Number symbols with '.' as the decimal separator, so formatted prices parse back. */
    public static final DecimalFormatSymbols n = DecimalFormatSymbols.getInstance(Locale.ENGLISH);
}
