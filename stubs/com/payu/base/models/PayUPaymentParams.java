// Stand-in: PayU's payment parameters of a checkout.
package com.payu.base.models;

/**
 * Holds amount, transaction id, key and standing-instruction parameters as given.
 */
public class PayUPaymentParams {
    private final String amount;
    private final String transactionId;
    private final String key;
    private final PayUSIParams payUSIParams;

    public PayUPaymentParams(String amount, String transactionId, String key, PayUSIParams payUSIParams) {
        this.amount = amount;
        this.transactionId = transactionId;
        this.key = key;
        this.payUSIParams = payUSIParams;
    }

    public String getAmount() {
        return amount;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getKey() {
        return key;
    }

    public PayUSIParams getPayUSIParams() {
        return payUSIParams;
    }
}
