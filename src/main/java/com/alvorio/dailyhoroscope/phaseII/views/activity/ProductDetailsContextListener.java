/*
 * Runs when a ProductDetailsBase activity gets its context and injects that activity once. The
 * injected flag is set first, then the activity's generated component is cast to
 * ProductDetailsCallback and given the activity cast to ProductDetails.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ProductDetailsContextListener implements OnContextAvailableListener {
    public final ProductDetailsBase activity;

    public ProductDetailsContextListener(ProductDetailsBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ProductDetailsBase activity = this.activity;
        // Later context callbacks on the same instance skip injection. The concrete activity must
        // also be a ProductDetails, or the cast below throws.
        if (!activity.injected) {
            activity.injected = true;
            ((ProductDetailsCallback) activity.generatedComponent()).onProductDetails((ProductDetails) activity);
        }
    }
}
