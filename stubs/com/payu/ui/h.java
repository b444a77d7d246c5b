// Stand-in: PayU checkout UI's string-id class under the short name the code uses; the strings live
// in the app's res/values/payu.xml.
package com.payu.ui;

import com.alvorio.horoscope.kannada.R;

public final class h {
    public static final int amount_with_rupee_symbol = R.string.amount_with_rupee_symbol;
}
