// Stand-in: PayU checkout UI's drawable ids; plain placeholder images in the app's res/drawable.
package com.payu.ui;

import com.alvorio.horoscope.kannada.R;

public final class DrawableIds {
    public static final int payu_rounded_corner_image_for_edittext = R.drawable.payu_rounded_corner_image_for_edittext;
    public static final int payu_rounded_corner_image_for_edittext_highlighted = R.drawable.payu_rounded_corner_image_for_edittext_highlighted;
    public static final int payu_no_internet = R.drawable.payu_no_internet;
    public static final int payu_all_currencies = R.drawable.payu_all_currencies;
    public static final int payu_cards = R.drawable.payu_cards;
    public static final int payu_cards_placeholder = R.drawable.payu_cards_placeholder;
}
