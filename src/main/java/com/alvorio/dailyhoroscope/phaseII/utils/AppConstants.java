package com.alvorio.dailyhoroscope.phaseII.utils;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class AppConstants {
    /** Number symbols with '.' as the decimal separator, so formatted prices parse back. */
    public static final DecimalFormatSymbols ENGLISH_NUMBER_SYMBOLS = DecimalFormatSymbols.getInstance(Locale.ENGLISH);

    /** The launcher page whose app bar does not collapse. */
    public static final int PAGE_WITHOUT_COLLAPSE = 2;

    /** Set when the coupon list is closed without a coupon picked. */
    public static boolean couponListDismissed = false;
}
