// Stand-in for Paytm's payment SDK (not served), under the shrunk name of the holder of the
// transaction callback (a) and of whether the gateway may be left with back (b).
package com.paytm.pgsdk;

public final class o {
    private static final o INSTANCE = new o();

    public PaytmPaymentTransactionCallback a;
    public boolean b;

    public static o a() {
        return INSTANCE;
    }
}
