/*
 * Applies a LiveData value to one of three views, chosen by kind: a Boolean validity flag to the
 * CheckoutActivity pay button (kind 0), a String to the InfoBannerFragment banner text (kind 1),
 * or a String message to a BottomSheetFragment (any other kind).
 */
package com.payu.ui.view.activities;

import android.view.View;

import androidx.lifecycle.Observer;

import com.payu.ui.view.fragments.BottomSheetFragment;
import com.payu.ui.view.fragments.InfoBannerFragment;

public final class ButtonStateObserver implements Observer {


    public final int kind;
    public final Object target;


    public ButtonStateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onChanged(Object isValid) {

        switch (kind) {

            case 0:
                // The button becomes usable only when the value is true and the overlay view
                // exists and is GONE; for example, a true value with a VISIBLE or missing overlay
                // still leaves the button at half alpha and disabled.
                if ((Boolean) isValid && ((CheckoutActivity) target).overlayView != null && ((CheckoutActivity) target).overlayView.getVisibility() == View.GONE) {
                    if (((CheckoutActivity) target).payButton != null) {
                        ((CheckoutActivity) target).payButton.setAlpha(1f);
                    }
                    if (((CheckoutActivity) target).payButton != null) {
                        ((CheckoutActivity) target).payButton.setEnabled(true);
                    }
                } else {
                    if (((CheckoutActivity) target).payButton != null) {
                        ((CheckoutActivity) target).payButton.setAlpha(0.5f);
                    }
                    if (((CheckoutActivity) target).payButton != null) {
                        ((CheckoutActivity) target).payButton.setEnabled(false);
                    }
                }
                break;

            case 1:
                if (((InfoBannerFragment) target).bannerText != null) {
                    ((InfoBannerFragment) target).bannerText.setText((String) isValid);
                }
                break;

            default:
                String message = (String) isValid;

                // A null or empty message changes nothing, so the container keeps whatever
                // visibility and text it had; this branch never hides the container.
                if (message != null && !(message.length() == 0)) {
                    if (((BottomSheetFragment) target).sheetMessageContainer != null) {
                        ((BottomSheetFragment) target).sheetMessageContainer.setVisibility(View.VISIBLE);
                    }
                    if (((BottomSheetFragment) target).sheetMessage != null) {
                        ((BottomSheetFragment) target).sheetMessage.setText(message);
                    }
                }
                break;
        }

    }
}
