package com.alvorio.dailyhoroscope.view.helper;

/**
 * Confirmation dialogs.
 */
public class DialogHelper {

    /** The answer to a confirmation of clearing the coupon. */
    public interface DialogResultCallback {
        void onCouponCleared();

        void onCancel();
    }
}
