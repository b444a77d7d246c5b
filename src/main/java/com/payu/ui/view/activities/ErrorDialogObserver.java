/*
 * Reports an ErrorResponse for a CheckoutActivity target (kind 0). For a CardDetailsFragment
 * target (any other kind), it shows or dismisses the progress dialog kept in the static
 * ConnectionUtils.progressDialog field, so every screen using that field shares one dialog.
 */
package com.payu.ui.view.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.o0;
import com.payu.base.models.ErrorResponse;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.StringIds;
import com.payu.ui.model.listeners.PayUCheckoutProListener;
import com.payu.ui.model.utils.ConnectionUtils;
import com.payu.ui.view.fragments.CardDetailsFragment;

public final class ErrorDialogObserver implements Observer {


    /**
     * Picks the branch; each branch casts target and the value to the types it expects, without
     * checking.
     */
    public final int kind;
    public final Object target;


    public ErrorDialogObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onChanged(Object error) {

        switch (kind) {

            case 0:
                // The error goes to the checkout listener only if one is registered, and the
                // activity finishes in either case.
                o0.logError(((CheckoutActivity) target).getApplicationContext(), ((ErrorResponse) error).getErrorMessage());
                PayUCheckoutProListener payUCheckoutProListener = SdkUiInitializer.INSTANCE.getCheckoutProListener();
                if (payUCheckoutProListener != null) {
                    payUCheckoutProListener.onError((ErrorResponse) error);
                }
                ((CheckoutActivity) target).finish();
                break;

            default:

                if ((Boolean) error) {
                    // getContext returns null once the fragment is detached, and then a true value
                    // shows nothing.
                    Context context = ((CardDetailsFragment) target).getContext();
                    if (context != null) {
                        Dialog dialog = ConnectionUtils.progressDialog;
                        // A dialog of another activity (one since destroyed) is replaced.
                        if (dialog == null || ((android.content.ContextWrapper) dialog.getContext()).getBaseContext() != context) {
                            ConnectionUtils.progressDialog = new ProgressDialog(context);
                            ConnectionUtils.progressDialog.setMessage(context.getString(StringIds.payu_please_wait));
                            ConnectionUtils.progressDialog.setCancelable(false);
                            ConnectionUtils.progressDialog.show();
                        } else
                            dialog.show();
                    }

                } else {
                    // Dismissing also clears the static field, so the next true value builds a
                    // fresh dialog instead of showing the old one.
                    if (ConnectionUtils.progressDialog != null && ConnectionUtils.progressDialog.isShowing()) {
                        ConnectionUtils.progressDialog.dismiss();
                        ConnectionUtils.progressDialog = null;
                    }
                }
                break;
        }

    }
}
