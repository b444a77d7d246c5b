// Stand-in for Paytm's payment SDK (not served; the gateway is not rebuilt), under the shrunk name
// of its PaytmPGService: the order (a), gateway URL (b), whether a transaction runs (c), its
// context (d), merchant id (e) and order id (f_3); c() ends the transaction.
package com.paytm.pgsdk;

import android.content.Context;

public final class b {
    private static b instance;

    public a a;
    public String b;
    public boolean c;
    public Context d;
    public String e;
    public String f_3;

    /** The production service, one for the app. */
    public static synchronized b a() {
        if (instance == null) {
            instance = new b();
        }
        return instance;
    }

    public synchronized void c() {
        this.c = false;
        this.d = null;
    }
}
