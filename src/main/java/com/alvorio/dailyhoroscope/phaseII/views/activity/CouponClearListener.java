/*
 * Result callback for a coupon-removal dialog. On confirmation it writes the given text into the
 * cart's coupon field, deletes three stored coupon preferences, then asks the cart to cancel the
 * coupon. Cancelling the dialog does nothing.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.databinding.CartActivityBinding;
import com.alvorio.dailyhoroscope.view.helper.DialogHelper;

public final class CouponClearListener implements DialogHelper.DialogResultCallback {
    public final CartActivity cartActivity;
    public final String text;

    public CouponClearListener(CartActivity cartActivity, String text) {
        this.cartActivity = cartActivity;
        this.text = text;
    }

    @Override
    public final void onCouponCleared() {
        CartActivity cartActivity = this.cartActivity;
        CartActivityBinding binding = cartActivity.binding;
        binding.couponCodeView.setText(this.text);
        // All three stored coupon keys are removed before cancelCoupon() runs, so that call does
        // not find any of these entries.
        SharedPreferenceMethods.removeSharedPreference(cartActivity, "couponDetails");
        SharedPreferenceMethods.removeSharedPreference(cartActivity, "deepLinkCoupon");
        SharedPreferenceMethods.removeSharedPreference(cartActivity, "notification_coupon");
        cartActivity.cancelCoupon();
    }

    @Override
    public final void onCancel() {
    }
}
