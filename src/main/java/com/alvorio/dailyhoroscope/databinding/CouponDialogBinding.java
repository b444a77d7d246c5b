/*
 * Wraps the coupon entry dialog's layout so the owner can read the typed code from couponInput.
 * inflate builds the tree without a parent, and bind finds the single input field.
 */
package com.alvorio.dailyhoroscope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alvorio.horoscope.kannada.R;

/**
 * Binds coupon_dialog.
 */
public final class CouponDialogBinding {
  public final ConstraintLayout rootView;

  public final EditText couponInput;

  private CouponDialogBinding(ConstraintLayout rootView, EditText couponInput) {
    this.rootView = rootView;
    this.couponInput = couponInput;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CouponDialogBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.coupon_dialog, null, false));
  }

  public static CouponDialogBinding bind(View root) {
    // The root must be a ConstraintLayout. A missing coupon_input id leaves couponInput null.
    return new CouponDialogBinding((ConstraintLayout) root,
        root.findViewById(R.id.coupon_input));
  }
}
