// Stand-in: PayU checkout UI's view ids, declared in the app's res/values/payu.xml.
package com.payu.ui;

import com.alvorio.horoscope.kannada.R;

public final class ViewIds {
    public static final int ivCloseIcon = R.id.ivCloseIcon;
    public static final int rlOfferToolbar = R.id.rlOfferToolbar;
    public static final int offersContainer = R.id.offersContainer;
    public static final int btnNo = R.id.btnNo;
    public static final int tvYes = R.id.tvYes;
    public static final int ivPaymentOptionIcon = R.id.ivPaymentOptionIcon;
    public static final int fragment_container = R.id.fragment_container;
    public static final int img_merchant_logo = R.id.img_merchant_logo;
}
