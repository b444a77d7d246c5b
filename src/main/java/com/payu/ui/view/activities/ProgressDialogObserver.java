/*
 * For a CheckoutActivity target (kind 0), a Boolean shows or dismisses the activity's own progress
 * dialog. For a HostFragment target (any other kind), an Event carries a String message that
 * ConnectionUtils.showDialog shows in the fragment's activity.
 */
package com.payu.ui.view.activities;

import android.app.Dialog;
import android.app.ProgressDialog;

import androidx.lifecycle.Observer;

import com.payu.ui.DrawableIds;
import com.payu.ui.StringIds;
import com.payu.ui.model.utils.ConnectionUtils;
import com.payu.ui.view.fragments.HostFragment;
import com.payu.ui.viewmodel.Event;

public final class ProgressDialogObserver implements Observer {


    public final int kind;
    public final Object target;


    public ProgressDialogObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onChanged(Object value) {

        switch (kind) {

            case 0:
                if ((Boolean) value) {
                    Dialog dialog = ((CheckoutActivity) target).progressDialog;
                    // The dialog is built once and reused on later true values; dismissing sets
                    // the field back to null, so the next true value builds a new dialog.
                    if (dialog == null) {
                        ((CheckoutActivity) target).progressDialog = new ProgressDialog(((CheckoutActivity) target));
                        ((CheckoutActivity) target).progressDialog.setMessage(((CheckoutActivity) target).getString(StringIds.payu_please_wait));
                        ((CheckoutActivity) target).progressDialog.setCancelable(false);
                        ((CheckoutActivity) target).progressDialog.show();
                    } else
                        dialog.show();
                } else {
                    if (((CheckoutActivity) target).progressDialog != null && ((CheckoutActivity) target).progressDialog.isShowing()) {
                        ((CheckoutActivity) target).progressDialog.dismiss();
                        ((CheckoutActivity) target).progressDialog = null;
                    }
                }
                break;

            default:
                // The Event's content is taken through getContentIfNotHandled and cast to String,
                // then passed to showDialog together with a placeholder drawable and the
                // fragment's activity.
                ConnectionUtils.showDialog((String) ((Event) value).getContentIfNotHandled(), DrawableIds.payu_cards_placeholder, ((HostFragment) target).getActivity());
                break;
        }

    }
}
