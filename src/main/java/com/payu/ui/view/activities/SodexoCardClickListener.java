/*
 * Click handler for a Sodexo card option that branches on network availability. Offline, it passes
 * the activity to handleClose, registers a new connectivity receiver stored in
 * NetworkManager.connectivityReceiver, and shows the payu_no_internet_connection message with its
 * icon.
 */
package com.payu.ui.view.activities;

import android.content.Context;
import android.content.IntentFilter;
import android.view.View;

import com.android.billingclient.api.o0;
import com.payu.base.models.SodexoCardOption;
import com.payu.ui.DrawableIds;
import com.payu.ui.StringIds;
import com.payu.ui.model.managers.NetworkManager;
import com.payu.ui.model.utils.ConnectionUtils;
import com.payu.ui.viewmodel.CheckoutViewModel2;

public final class SodexoCardClickListener implements View.OnClickListener {
    public final CheckoutActivity activity;
    public final SodexoCardOption option;

    public SodexoCardClickListener(CheckoutActivity checkoutActivity, SodexoCardOption sodexoCardOption) {
        this.activity = checkoutActivity;
        this.option = sodexoCardOption;
    }

    @Override
    public final void onClick(View view) {
        CheckoutActivity checkoutActivity = this.activity;
        // Online, the payment is logged and the option goes to the view model. The view model step
        // is skipped when it is null.
        if (ConnectionUtils.isNetworkAvailable(checkoutActivity.getApplicationContext())) {
            o0.logMakePayment(checkoutActivity.getApplicationContext(), this.option, null);
            CheckoutViewModel2 checkoutViewModel2 = checkoutActivity.checkoutViewModel;
            if (checkoutViewModel2 != null) {
                checkoutViewModel2.onSodexoCardSelected(this.option);
                return;
            }
            return;
        }
        CheckoutActivity.handleClose(checkoutActivity);
        // Wait for connectivity to come back and tell the user they are offline
        Context applicationContext = checkoutActivity.getApplicationContext();
        // The receiver is assigned to the static field before it is registered, so NetworkManager
        // holds a reference to it. Each offline click creates and registers another receiver,
        // replacing the field. Registration is skipped when the application context is null.
        NetworkManager.ConnectivityReceiver receiver = NetworkManager.connectivityReceiver = new NetworkManager.ConnectivityReceiver();
        if (applicationContext != null) {
            applicationContext.registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
        ConnectionUtils.showMessage(checkoutActivity.getApplicationContext().getString(StringIds.payu_no_internet_connection), DrawableIds.payu_no_internet, checkoutActivity);
    }
}
