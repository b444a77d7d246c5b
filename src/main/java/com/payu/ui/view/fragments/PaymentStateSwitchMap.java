package com.payu.ui.view.fragments;

import com.payu.base.models.PaymentState;

public final class PaymentStateSwitchMap {
    /**
     * Indexed by ordinal: FULL_CARD_DETAILS maps to 1 and every other state to 0.
     */
    public static final int[] $SwitchMap$com$payu$base$models$PaymentState = new int[PaymentState.values().length];

    static {
        $SwitchMap$com$payu$base$models$PaymentState[PaymentState.FULL_CARD_DETAILS.ordinal()] = 1;
    }
}
