/*
 * Passes every click to the held ProductDetails activity's onButtonClicked, whichever view was
 * clicked.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.view.View;

public final class ProductDetailsClickListener implements View.OnClickListener {
    public final ProductDetails productDetails;

    public ProductDetailsClickListener(ProductDetails productDetails) {
        this.productDetails = productDetails;
    }

    @Override
    public final void onClick(View v) {
        productDetails.onButtonClicked();
    }
}
