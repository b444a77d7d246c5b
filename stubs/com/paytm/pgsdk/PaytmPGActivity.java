// Stand-in for Paytm's payment screen (not served; the gateway is not rebuilt): it takes the order
// and answers the callback with a payment that did not complete, then closes.
package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;

public class PaytmPGActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle parameters = getIntent().getBundleExtra("Parameters");
        Bundle response = new Bundle();
        response.putString("ORDERID", getIntent().getStringExtra("orderId"));
        response.putString("MID", getIntent().getStringExtra("mid"));
        response.putString("TXNAMOUNT", parameters == null ? null : parameters.getString("TXN_AMOUNT"));
        response.putString("STATUS", "TXN_FAILURE");
        response.putString("RESPMSG", "The payment gateway is not available");
        PaytmPaymentTransactionCallback callback = o.a().a;
        b.a().c();
        if (callback != null) {
            callback.onTransactionResponse(response);
        }
        finish();
    }
}
