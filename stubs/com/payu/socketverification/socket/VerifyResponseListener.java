// Stand-in: PayU socket verification's receiver of the final payment status.
package com.payu.socketverification.socket;

public interface VerifyResponseListener {
    void getVerifyResponse(boolean status, String response);
}
