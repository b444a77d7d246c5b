/*
 * Routes a LiveData value by kind: kind 0 closes the CheckoutActivity on true after dismissing its
 * progress dialog, kind 1 filters the AmountFragment list with a query string, and any other kind
 * shows or hides the InfoBannerFragment banner.
 */
package com.payu.ui.view.activities;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.Observer;

import com.payu.ui.model.adapters.BankListAdapter;
import com.payu.ui.model.adapters.FilterableGridAdapter;
import com.payu.ui.view.fragments.AmountFragment;
import com.payu.ui.view.fragments.InfoBannerFragment;

public final class DismissObserver implements Observer {


    public final int kind;
    public final Object target;


    public DismissObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onChanged(Object query) {

        switch (kind) {

            case 0:

                if ((Boolean) query) {
                    // The dialog is dismissed and cleared before finish, so the activity does not
                    // finish with its dialog still showing; a false value does nothing at all.
                    Dialog dialog = ((CheckoutActivity) target).progressDialog;
                    if (dialog != null && dialog.isShowing()) {
                        ((CheckoutActivity) target).progressDialog.dismiss();
                        ((CheckoutActivity) target).progressDialog = null;
                    }
                    ((CheckoutActivity) target).finish();
                }

                break;

            case 1:

                // The bank list adapter takes priority. The grid adapter is filtered only when no
                // bank list adapter is set, and with neither adapter nothing is filtered.
                if (((AmountFragment)target).bankListAdapter != null) {
                    new BankListAdapter.BankListFilter(((AmountFragment)target).bankListAdapter).filter((String) query);
                } else if (((AmountFragment)target).gridAdapter != null) {
                    new FilterableGridAdapter.GridFilter(((AmountFragment)target).gridAdapter).filter((String) query);
                }
                break;

            default:

                // The cast accepts null, but unboxing in the if below throws on a null value
                // whenever the flag check lets it through.
                Boolean hide = (Boolean) query;
                // The banner view is left alone while both flags are set
                if (!((InfoBannerFragment) target).showBanner || !((InfoBannerFragment) target).bannerEnabled) {
                    // True means hide and sets GONE; false sets VISIBLE.
                    if (hide) {
                        if (((InfoBannerFragment) target).bannerView != null) {
                            ((InfoBannerFragment) target).bannerView.setVisibility(View.GONE);
                        }
                    } else {
                        if (((InfoBannerFragment) target).bannerView != null) {
                            ((InfoBannerFragment) target).bannerView.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
        }

    }
}
