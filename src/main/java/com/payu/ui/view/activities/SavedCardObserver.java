/*
 * Applies a LiveData value by variant. Variant 0 hands a non-null SavedCardOption to the
 * CheckoutActivity's showSavedCardOption along with its bottom sheet view. Variant 1 highlights a
 * CardDetailsFragment's input background on true. Any other variant writes a String into a
 * CardFormFragment's description.
 */
package com.payu.ui.view.activities;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.base.models.SavedCardOption;
import com.payu.ui.DrawableIds;
import com.payu.ui.view.fragments.CardDetailsFragment;
import com.payu.ui.view.fragments.CardFormFragment;

public final class SavedCardObserver implements Observer {
    // Selects which behaviour onChanged runs for the target
    public final int variant;
    public final Object target;

    public SavedCardObserver(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        if (variant == 0) {
            SavedCardOption savedCardOption = (SavedCardOption) obj;
            // A null option is ignored, and bottomSheetView is passed as it stands, which may be
            // null.
            if (savedCardOption != null) {
                CheckoutActivity checkoutActivity = (CheckoutActivity) target;
                checkoutActivity.showSavedCardOption(savedCardOption, checkoutActivity.bottomSheetView);
                return;
            }
            return;
        } else if (variant == 1) {
            // False changes nothing, so the highlight stays once applied, and null throws on
            // unboxing.
            if (((Boolean) obj).booleanValue()) {
                View inputLayout = ((CardDetailsFragment) target).inputLayout;
                if (inputLayout != null) {
                    inputLayout.setBackgroundResource(DrawableIds.payu_rounded_corner_image_for_edittext_highlighted);
                }
            }
        } else {
            String description = (String) obj;
            TextView descriptionTextView = ((CardFormFragment) target).descriptionTextView;
            if (descriptionTextView != null) {
                descriptionTextView.setText(description);
            }
        }
    }
}
