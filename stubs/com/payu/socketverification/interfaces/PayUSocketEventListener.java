// Stand-in: PayU socket verification's listener of errors and cancelled transactions.
package com.payu.socketverification.interfaces;

public interface PayUSocketEventListener {
    void errorReceived(int code, String message);

    void transactionCancelled();
}
