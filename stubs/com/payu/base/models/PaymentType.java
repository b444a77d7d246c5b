// Stand-in: PayU's payment types.
package com.payu.base.models;

public enum PaymentType {
    CARD, NB, WALLET, UPI, UPI_INTENT, EMI, SODEXO
}
