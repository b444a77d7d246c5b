package com.alvorio.dailyhoroscope.view.helper;

/**
 * Redeems a coupon code; the listener gets the page to open for it.
 */
public class CouponCodeRedemption {

    public interface ResultListener {
        void onResult(String url);
    }
}
