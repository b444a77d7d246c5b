// Stand-in: PayU checkout's network watch: a receiver that waits for connectivity to come back,
// then unregisters itself.
package com.payu.ui.model.managers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.payu.ui.model.utils.ConnectionUtils;

public final class NetworkManager {
    public static ConnectivityReceiver connectivityReceiver;

    public static class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectionUtils.isNetworkAvailable(context)) {
                context.getApplicationContext().unregisterReceiver(this);
                if (connectivityReceiver == this) {
                    connectivityReceiver = null;
                }
            }
        }
    }
}
