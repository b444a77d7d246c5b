/*
 * Single-method callback that is handed a ProductDetails object.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

public interface ProductDetailsCallback {

    public void onProductDetails(ProductDetails productDetails);
}
