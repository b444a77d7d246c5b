// Stand-in: PayU checkout UI's string ids; the strings live in the app's res/values/payu.xml.
package com.payu.ui;

import com.alvorio.horoscope.kannada.R;

public final class StringIds {
    public static final int pay_merchant = R.string.pay_merchant;
    public static final int payu_no_internet_connection = R.string.payu_no_internet_connection;
    public static final int payu_choose_currency_to_pay = R.string.payu_choose_currency_to_pay;
    public static final int payu_equivalent_to_amount = R.string.payu_equivalent_to_amount;
    public static final int payu_si_header_summary_start_with_free_trial = R.string.payu_si_header_summary_start_with_free_trial;
    public static final int payu_si_header_summary_start_without_free_trial = R.string.payu_si_header_summary_start_without_free_trial;
    public static final int payu_please_wait = R.string.payu_please_wait;
}
