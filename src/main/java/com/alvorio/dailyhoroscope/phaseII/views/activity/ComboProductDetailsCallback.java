/*
 * Callback contract that hands a loaded ComboProductDetails to whoever waits for it.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

public interface ComboProductDetailsCallback {
    void onProductDetailsLoaded(ComboProductDetails comboProductDetails);
}
