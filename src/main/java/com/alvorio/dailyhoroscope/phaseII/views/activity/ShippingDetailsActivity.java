/*
 * On create, a dialog opens with the shipping title and help text. Its close button is then given
 * a MultiActionClickListener.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.alvorio.horoscope.kannada.R;

/**
 * Shipping details: a dialog tells when the order is shipped.
 */
public class ShippingDetailsActivity extends ShippingDetailsActivityBase {
    public static int staticValue = 0;

    public AlertDialog shippingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shippingDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.shipping_details)
                .setMessage(R.string.shipping_help)
                .setPositiveButton(R.string.close, null)
                .show();
        // getButton is read after show(), since it returns null before; the new listener replaces
        // the default one, so closing is up to MultiActionClickListener.
        shippingDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new MultiActionClickListener(shippingDialog, 1));
    }
}
