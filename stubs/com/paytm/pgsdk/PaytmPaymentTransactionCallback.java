// Stand-in for Paytm's payment SDK (not served): the callback that gets a transaction's answer.
package com.paytm.pgsdk;

import android.os.Bundle;

public interface PaytmPaymentTransactionCallback {
    void onTransactionResponse(Bundle response);
}
