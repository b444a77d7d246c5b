/*
 * Writes a LiveData value into one view by variant. Variant 0 sets a String as the
 * CheckoutActivity's info text, variant 1 clears a CardDetailsFragment's input field on true, and
 * any other variant sets a String as a BottomSheetFragment's title. Missing views are skipped.
 */
package com.payu.ui.view.activities;

import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.ui.view.fragments.BottomSheetFragment;
import com.payu.ui.view.fragments.CardDetailsFragment;

public final class TextObserver implements Observer {
    // Selects which behaviour onChanged runs for the target
    public final int variant;
    public final Object target;

    public TextObserver(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        Editable text;
        switch (variant) {
            case 0:
                TextView infoTextView = ((CheckoutActivity) target).infoTextView;
                if (infoTextView != null) {
                    infoTextView.setText((String) obj);
                    return;
                }
                return;
            case 1:
                // False leaves the input untouched, and null throws on unboxing. clear() empties
                // the existing Editable in place rather than replacing the text object.
                if (((Boolean) obj).booleanValue()) {
                    EditText editText = ((CardDetailsFragment) target).inputEditText;
                    if (editText != null && (text = editText.getText()) != null) {
                        text.clear();
                        return;
                    }
                    return;
                }
                return;
            default:
                TextView titleTextView = ((BottomSheetFragment) target).titleTextView;
                if (titleTextView != null) {
                    titleTextView.setText((String) obj);
                    return;
                }
                return;
        }
    }
}
