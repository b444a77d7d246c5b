/*
 * Maps PaymentState ordinals to switch case numbers: FULL_CARD_DETAILS gives 1, and every other
 * state gives 0, the array's default.
 */
package com.payu.ui.view.fragments;

import com.payu.base.models.PaymentState;

public final class PaymentStateSwitchMap {
    public static final int[] CASE_BY_ORDINAL = new int[PaymentState.values().length];

    static {
        CASE_BY_ORDINAL[PaymentState.FULL_CARD_DETAILS.ordinal()] = 1;
    }
}
