// Stand-in: PayU's payment option (a bank, wallet, UPI app or card).
package com.payu.base.models;

import java.util.ArrayList;

public class PaymentOption {
    private final String bankName;
    private final PaymentType paymentType;
    public Object otherParams;
    public ArrayList<PaymentOption> optionList;

    public PaymentOption(String bankName, PaymentType paymentType) {
        this.bankName = bankName;
        this.paymentType = paymentType;
    }

    public String getBankName() {
        return bankName;
    }

    public PaymentType getPaymentType() {
        return paymentType;
    }
}
