/*
 * Holds the coupons offered to the user; the list starts empty rather than null.
 */
package com.alvorio.dailyhoroscope.phaseII.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupons offered to the user.
 */
public class CouponResponse {
    public List<Coupon> coupons = new ArrayList<>();

    public static class Coupon {
        public String code;
        public String description;

        @Override
        public String toString() {
            // Shows the code alone when the description is null or empty, for example "SAVE10",
            // and otherwise joins them, for example "SAVE10 - Flat discount".
            return description == null || description.isEmpty() ? code : code + " - " + description;
        }
    }
}
