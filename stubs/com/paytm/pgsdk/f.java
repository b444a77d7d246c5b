// Stand-in for Paytm's payment SDK (not served), under the shrunk name of its utilities: d tells
// whether a network is connected, e logs an exception.
package com.paytm.pgsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public final class f {
    public static boolean d(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void e(Exception exception) {
        Log.e("PaytmPG", "Transaction failed", exception);
    }
}
