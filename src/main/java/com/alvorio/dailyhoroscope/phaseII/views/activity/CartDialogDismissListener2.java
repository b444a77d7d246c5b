package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.content.DialogInterface;

public final class CartDialogDismissListener2 implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int i2) {
        CartActivity.Companion companion = CartActivity.Companion;
        dialogInterface.dismiss();
    }
}
