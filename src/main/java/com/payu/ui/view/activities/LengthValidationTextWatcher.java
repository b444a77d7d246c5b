/*
 * Text watcher that reports each edit to the CheckoutActivity's view model. After every change it
 * sets inputStarted to true and sets inputLengthValid from an exact length comparison against
 * maxLength. It reaches the activity through owner.target, so that target must be a
 * CheckoutActivity; with no view model, edits are ignored.
 */
package com.payu.ui.view.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.payu.ui.viewmodel.CheckoutViewModel2;

// Marks the input as edited and flags whether it has reached the expected length
public final class LengthValidationTextWatcher implements TextWatcher {
    public final InputLengthObserver owner;
    public final Integer maxLength;

    public LengthValidationTextWatcher(InputLengthObserver inputLengthObserver, Integer num) {
        this.owner = inputLengthObserver;
        this.maxLength = num;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        CheckoutViewModel2 checkoutViewModel2 = ((CheckoutActivity) this.owner.target).checkoutViewModel;
        if (checkoutViewModel2 != null) {
            String text = editable.toString();
            int expectedLength = this.maxLength.intValue();
            checkoutViewModel2.inputStarted.setValue(Boolean.TRUE);
            // Only an exact match counts: with maxLength 10, texts of 9 or 11 characters both give
            // false. A null maxLength throws on unboxing.
            if (text.length() == expectedLength) {
                checkoutViewModel2.inputLengthValid.setValue(Boolean.TRUE);
            } else {
                checkoutViewModel2.inputLengthValid.setValue(Boolean.FALSE);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
