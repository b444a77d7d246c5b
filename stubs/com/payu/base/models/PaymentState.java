// Stand-in: PayU's payment screen states.
package com.payu.base.models;

public enum PaymentState {
    FULL_CARD_DETAILS
}
