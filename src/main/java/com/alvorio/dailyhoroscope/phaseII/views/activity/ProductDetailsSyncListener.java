/*
 * After a Google sync finishes, clears a ProductDetails screen's product list and re-subscribes to
 * its view model's products LiveData, wrapping a ProductDetailsObserver in a FunctionObserver
 * adapter so it fits the Observer interface.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.alvorio.dailyhoroscope.data.network.GoogleSync;

/**
 * On sync completion the product list is cleared and products is observed again. gMail is ignored.
 */
public final class ProductDetailsSyncListener implements GoogleSync.GoogleSyncListener
{
    public final ProductDetails productDetails;

    public ProductDetailsSyncListener(ProductDetails productDetails)
    {
        this.productDetails = productDetails;
    }

    @Override
    public final void onSyncComplete(String gMail)
    {
        ProductDetails productDetails = this.productDetails;
        // The list is cleared before observing, so the new observer starts from an empty list.
        productDetails.productList.clear();

        LiveData productsData = productDetails.getViewModel().getProducts();
        ProductDetailsObserver productDetailsObserver = new ProductDetailsObserver(productDetails);
        Observer productDetailsCallback = new ObserverAdapters.FunctionObserver(productDetailsObserver);
        // productDetails is passed as the lifecycle owner, so LiveData delivers to this observer
        // only while that owner is active and removes it when the owner is destroyed.
        productsData.observe(productDetails, productDetailsCallback);
    }
}
