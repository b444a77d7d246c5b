/*
 * For a CheckoutActivity (kind 0), an Integer value becomes the amount field's maximum length,
 * enforced by both a LengthFilter and a LengthValidationTextWatcher. For an AmountFragment (any
 * other kind), a Boolean hides the amount details when true and shows them when false.
 */
package com.payu.ui.view.activities;

import android.text.InputFilter;
import android.view.View;

import androidx.lifecycle.Observer;

import com.payu.ui.view.fragments.AmountFragment;

public final class InputLengthObserver implements Observer {


    public final int kind;
    public final Object target;
    /**
     * Last watcher this observer added, held so the next length change can remove it before adding
     * a new one; this keeps one watcher per observer on the field.
     */
    private LengthValidationTextWatcher watcher;


    public InputLengthObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onChanged(Object length) {

        switch (kind) {

            case 0:
                Integer maxLength = (Integer) length;
                // setFilters replaces every filter on the field, not only an earlier length
                // filter.
                if (((CheckoutActivity) target).amountField != null)
                    (((CheckoutActivity) target).amountField).setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                // Each change replaces the watcher that the previous change added.
                if (((CheckoutActivity) target).amountField != null) {
                    ((CheckoutActivity) target).amountField.removeTextChangedListener(watcher);
                    ((CheckoutActivity) target).amountField.addTextChangedListener(watcher = new LengthValidationTextWatcher(this, maxLength) );
                }
                break;

            default:

                if ((Boolean) length) {
                    if (((AmountFragment)target).amountDetails != null)
                    ((AmountFragment) target).amountDetails.setVisibility(View.GONE);
                } else {
                    if (((AmountFragment)target).amountDetails != null)
                    ((AmountFragment) target).amountDetails.setVisibility(View.VISIBLE);
                }
                break;
        }

    }

}
