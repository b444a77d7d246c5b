/*
 * Applies a value by kind. Kind 0 sets a String error text on the CheckoutActivity, and kind 1
 * applies a Boolean loading flag to the InfoBannerFragment loading view. Any other kind sets an
 * Integer maximum length on the CardDetailsFragment input field and cuts existing text that
 * reaches that length.
 */
package com.payu.ui.view.activities;

import android.text.InputFilter;
import android.view.View;

import androidx.lifecycle.Observer;

import com.payu.ui.view.fragments.CardDetailsFragment;
import com.payu.ui.view.fragments.InfoBannerFragment;

public final class TextFieldObserver implements Observer {


    public final int kind;
    public final Object target;


    public TextFieldObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onChanged(Object value) {

        switch (kind) {

            case 0:
                if (((CheckoutActivity) target).errorText != null) {
                    ((CheckoutActivity) target).errorText.setText((String) value);
                }
                break;

            case 1:

                if ((Boolean) value) {
                    if (((InfoBannerFragment)target).loadingView != null)
                        ((InfoBannerFragment) target).loadingView.setVisibility(View.VISIBLE);
                } else {
                    if (((InfoBannerFragment)target).loadingView != null)
                        ((InfoBannerFragment) target).loadingView.setVisibility(View.GONE);
                }
                break;

            default:

                // The LengthFilter only limits new input, so text already in the field may be
                // longer; the steps below trim it.
                if (((CardDetailsFragment)target).inputField != null) {

                    ((CardDetailsFragment) target).inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter((int) value)});
                }

                // A length of 0 or less skips trimming, though the filter above is still set; with
                // 0 the field accepts no new input.
                if ((int) value > 0) {

                    Integer textLength;

                    if (((CardDetailsFragment) target).inputField != null && ((CardDetailsFragment) target).inputField.getText() != null)

                        textLength = ((CardDetailsFragment) target).inputField.getText().length();

                    else
                        textLength = null;

                    // For example, a limit of 4 with 6 characters of text keeps the first 4 and
                    // puts the cursor at 4, the end of the kept text; text of exactly 4 is set
                    // again unchanged.
                    if (textLength != null && textLength >= (int) value) {

                        String str;

                        if (((CardDetailsFragment) target).inputField != null && (((CardDetailsFragment) target).inputField.getText()) != null)

                            str = (((CardDetailsFragment) target).inputField.getText()).toString();

                        else
                            str = null;

                        if (((CardDetailsFragment) target).inputField != null)
                            (((CardDetailsFragment) target).inputField).setText(str != null ? str.substring(0, (int) value) : null);

                        if (((CardDetailsFragment) target).inputField != null)
                            (((CardDetailsFragment) target).inputField).setSelection((int) value);
                    }

                }
                break;
        }

    }
}
