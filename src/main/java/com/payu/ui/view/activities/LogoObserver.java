/*
 * Writes a LiveData value into one view picked by the variant given with the target. Variant 0
 * shows a Drawable as the CheckoutActivity's merchant logo, variant 1 sets a String as a
 * CardFormFragment's subtitle, and any other variant sets it as a CardDetailsFragment's header.
 */
package com.payu.ui.view.activities;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.ui.ViewIds;
import com.payu.ui.view.fragments.CardFormFragment;
import com.payu.ui.view.fragments.CardDetailsFragment;

public final class LogoObserver implements Observer {
    // Selects which behaviour onChanged runs for the target
    public final int variant;
    public final Object target;

    public LogoObserver(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // The logo view is looked up by id on each change, and a null Drawable clears the image.
        if (variant == 0) {
            ((ImageView) ((CheckoutActivity) target).findViewById(ViewIds.img_merchant_logo)).setImageDrawable((Drawable) obj);
        } else if (variant == 1) {
            TextView subtitleTextView = ((CardFormFragment) target).subtitleTextView;
            if (subtitleTextView != null) {
                subtitleTextView.setText((String) obj);
            }
        } else {
            TextView headerTextView = ((CardDetailsFragment) target).headerTextView;
            if (headerTextView != null) {
                headerTextView.setText((String) obj);
            }
        }
    }
}
