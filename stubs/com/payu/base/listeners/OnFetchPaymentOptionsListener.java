// Stand-in: PayU's callback for the fetched payment options.
package com.payu.base.listeners;

import com.payu.base.models.PaymentOption;

import java.util.ArrayList;

public interface OnFetchPaymentOptionsListener {
    void onPaymentOptionFetched(ArrayList<PaymentOption> options);
}
