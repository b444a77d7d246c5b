// Stand-in: PayU checkout UI's colour ids, declared in the app's res/values/payu.xml.
package com.payu.ui;

import com.alvorio.horoscope.kannada.R;

public final class ColorIds {
    public static final int payu_color_0065ff = R.color.payu_color_0065ff;
    public static final int payu_color_de350b = R.color.payu_color_de350b;
}
