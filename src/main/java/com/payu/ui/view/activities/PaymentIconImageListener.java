/*
 * Image callback that puts a fetched bitmap into the ivPaymentOptionIcon child of the view it was
 * built with, and does nothing if either the view or that child is missing.
 */
package com.payu.ui.view.activities;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.payu.base.listeners.OnFetchImageListener;
import com.payu.ui.ViewIds;

public final class PaymentIconImageListener implements OnFetchImageListener {
    public final View view;

    public PaymentIconImageListener(View view) {
        this.view = view;
    }

    @Override
    public final void onImageGenerated(Bitmap bitmap) {
        if (view != null) {
            ImageView imageView = (ImageView) view.findViewById(ViewIds.ivPaymentOptionIcon);
            if (imageView != null) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }
}
