// Stand-in: the merchant's listener of a PayU checkout.
package com.payu.ui.model.listeners;

import com.payu.base.models.ErrorResponse;

public interface PayUCheckoutProListener {
    void onError(ErrorResponse errorResponse);
}
