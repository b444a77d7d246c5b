/*
 * Handles one LiveData value in one of two ways, picked by kind. Kind 0 treats the value as a
 * layout resource id and opens a new BottomSheetWidget on the CheckoutActivity target. Any other
 * kind treats it as a Boolean that shows or hides the loader of an AmountFragment target.
 */
package com.payu.ui.view.activities;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.payu.ui.model.widgets.BottomSheetWidget;
import com.payu.ui.view.fragments.AmountFragment;

public final class BottomSheetObserver implements Observer {

    public final int kind;
    public final Object target;


    public BottomSheetObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onChanged(Object layoutId) {
        switch (kind) {

            case 0: {
                CheckoutActivity activity = (CheckoutActivity) target;
                // The flag and the bottomSheet field are set before show, so the activity already
                // holds the new sheet when it appears; each change opens another sheet and
                // replaces the stored reference without dismissing the earlier one.
                activity.isBottomSheetShown = true;
                BottomSheetWidget bottomSheet = new BottomSheetWidget();
                Bundle bundle = new Bundle();
                bundle.putInt("layoutId", (Integer) layoutId);
                bottomSheet.setArguments(bundle);
                activity.bottomSheet = bottomSheet;
                bottomSheet.show(activity.getSupportFragmentManager(), "bottomSheetFragment");
                break;
            }

            default:

                if ((Boolean) layoutId) {
                    if (((AmountFragment)target).amountLoader != null) {
                        ((AmountFragment)target).amountLoader.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (((AmountFragment)target).amountLoader != null) {
                        ((AmountFragment)target).amountLoader.setVisibility(View.GONE);
                    }
                }
                break;
        }

    }
}
