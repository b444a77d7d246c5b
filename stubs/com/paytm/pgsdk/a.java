// Stand-in for Paytm's payment SDK (not served), under the shrunk name of its PaytmOrder: the
// order's parameters (a).
package com.paytm.pgsdk;

import java.util.Map;

public final class a {
    public final Map<String, String> a;

    public a(Map<String, String> parameters) {
        this.a = parameters;
    }
}
