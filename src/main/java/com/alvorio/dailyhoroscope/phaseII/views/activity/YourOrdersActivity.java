package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.alvorio.horoscope.kannada.R;

/**
 * The user's orders.
 */
public class YourOrdersActivity extends InjectableActivity {

    public static final class Companion {
    }

    public static final Companion Companion = new Companion();

    public Dialog ordersDialog;

    /** The action button explains where an order's report is delivered. */
    public void onActionButtonClick() {
        ordersDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.your_orders)
                .setMessage(R.string.orders_help)
                .create();
        ordersDialog.show();
    }
}
