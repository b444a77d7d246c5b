/*
 * One-method interface that takes a PaytmActivity through its inject call.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

public interface PaytmActivity_GeneratedInjector {
    void inject(PaytmActivity paytmActivity);
}
