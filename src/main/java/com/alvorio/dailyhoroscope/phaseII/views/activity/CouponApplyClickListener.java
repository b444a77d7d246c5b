/*
 * When the apply view is clicked, applies the coupon code typed in the coupon dialog to the cart,
 * then closes that dialog.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.view.View;

import com.alvorio.dailyhoroscope.databinding.CouponDialogBinding;

public final class CouponApplyClickListener implements View.OnClickListener {
    public final CartActivity activity;
    public final CouponDialogBinding binding;

    public CouponApplyClickListener(CartActivity cartActivity, CouponDialogBinding couponDialogBinding) {
        this.activity = cartActivity;
        this.binding = couponDialogBinding;
    }

    @Override
    public final void onClick(View view) {
        // The raw field text is sent without trimming; an empty field passes an empty string.
        this.activity.applyCoupon(this.activity.cartDetails, this.binding.couponInput.getText().toString());
        androidx.appcompat.app.AppCompatDialog dialog = this.activity.couponDialog;
        // The dialog is read from the activity at click time and may be null, in which case
        // nothing is dismissed.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
