/*
 * One-method interface; ShippingDetailsContextListener calls it once with the activity.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

public interface ShippingPresenter {
    void injectShippingDetailsActivity(ShippingDetailsActivity shippingDetailsActivity);
}
