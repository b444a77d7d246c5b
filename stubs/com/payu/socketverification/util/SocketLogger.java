// Stand-in: PayU socket verification's log.
package com.payu.socketverification.util;

import android.util.Log;

public final class SocketLogger {
    public static void log(String message) {
        Log.d("PayUSocket", String.valueOf(message));
    }
}
