/*
 * Starts the buy-now path for one product from the cart screen when its view is clicked.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.view.View;

import com.alvorio.dailyhoroscope.databinding.CartActivityBinding;
import com.alvorio.dailyhoroscope.view.helper.AddtoCartListener;

public final class AddToCartClickListener implements View.OnClickListener {
    public final CartActivity activity;
    public final String productId;

    public AddToCartClickListener(CartActivity cartActivity, String productId) {
        this.activity = cartActivity;
        this.productId = productId;
    }

    @Override
    public final void onClick(View view) {
        String productId = this.productId;
        AddtoCartListener addtoCartListener = new AddtoCartListener();
        CartActivity activity = this.activity;
        CartActivityBinding binding = activity.binding;
        // Each click builds a new AddtoCartListener from the activity (passed twice), the
        // binding's content layout and the product id, with an empty string, true and the
        // "buy_now" tag; the instance is not stored.
        new com.alvorio.dailyhoroscope.view.helper.AddtoCartListener(activity, activity, binding.contentLayout, productId, "", true, "buy_now");
    }
}
