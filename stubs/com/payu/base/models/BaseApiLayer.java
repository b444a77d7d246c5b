// Stand-in: PayU's API layer of a checkout: its parameters and configuration, and the payment-option
// fetch that the merchant's integration implements.
package com.payu.base.models;

import com.payu.base.listeners.OnFetchPaymentOptionsListener;

public abstract class BaseApiLayer {
    private final PayUPaymentParams payUPaymentParams;
    private final BaseConfig config;

    protected BaseApiLayer(PayUPaymentParams payUPaymentParams, BaseConfig config) {
        this.payUPaymentParams = payUPaymentParams;
        this.config = config;
    }

    public PayUPaymentParams getPayUPaymentParams() {
        return payUPaymentParams;
    }

    public BaseConfig getConfig() {
        return config;
    }

    public abstract void fetchPaymentOptions(OnFetchPaymentOptionsListener listener);
}
