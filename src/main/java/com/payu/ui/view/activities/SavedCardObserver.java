package com.payu.ui.view.activities;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.base.models.SavedCardOption;
import com.payu.ui.DrawableIds;
import com.payu.ui.view.fragments.CardDetailsFragment;
import com.payu.ui.view.fragments.CardFormFragment;

/**
 * Variant 0 shows a saved card, variant 1 highlights the input, and any other variant sets the
 * form description.
 */
public final class SavedCardObserver implements Observer {
    // Selects which behaviour onChanged runs for the target
    public final int variant;
    public final Object target;

    public SavedCardObserver(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        if (variant == 0) {
            SavedCardOption savedCardOption = (SavedCardOption) value;
            // A null option is ignored. Otherwise the option is shown in the activity's bottom
            // sheet view.
            if (savedCardOption != null) {
                CheckoutActivity checkoutActivity = (CheckoutActivity) target;
                checkoutActivity.showSavedCardOption(savedCardOption, checkoutActivity.bottomSheetView);
                return;
            }
            return;
        } else if (variant == 1) {
            // Only true sets the highlighted background. false does not restore the plain one
            // here.
            if (((Boolean) value).booleanValue()) {
                View inputLayout = ((CardDetailsFragment) target).inputLayout;
                if (inputLayout != null) {
                    inputLayout.setBackgroundResource(DrawableIds.payu_rounded_corner_image_for_edittext_highlighted);
                }
            }
        } else {
            String description = (String) value;
            TextView descriptionTextView = ((CardFormFragment) target).descriptionTextView;
            if (descriptionTextView != null) {
                descriptionTextView.setText(description);
            }
        }
    }
}
