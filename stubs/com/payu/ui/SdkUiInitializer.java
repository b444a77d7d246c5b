// Stand-in: PayU checkout UI's entry; holds the API layer and the merchant's listener of the checkout
// being shown (set by whoever opens the checkout).
package com.payu.ui;

import com.payu.base.models.BaseApiLayer;
import com.payu.ui.model.listeners.PayUCheckoutProListener;

public final class SdkUiInitializer {
    public static final SdkUiInitializer INSTANCE = new SdkUiInitializer();
    public static BaseApiLayer apiLayer;
    public static PayUCheckoutProListener checkoutProListener;

    public static BaseApiLayer getApiLayer() {
        return apiLayer;
    }

    public static PayUCheckoutProListener getCheckoutProListener() {
        return checkoutProListener;
    }
}
