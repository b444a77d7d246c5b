/*
 * Applies a LiveData value to one of three screens, the branch being picked by the variant given
 * with the target at construction. Variant 0 takes a Boolean and, on true, wires the No and Yes
 * buttons of the CheckoutActivity's bottom sheet to CancelClickListener and YesClickListener.
 * Variant 1 takes an ErrorResponse for an InfoBannerFragment, logs it and shows its message
 * through ConnectionUtils. Any other variant writes a String into a BottomSheetFragment's message
 * view. The target is cast on each change, so pairing a variant with a target of another type
 * throws ClassCastException.
 */
package com.payu.ui.view.activities;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.o0;
import com.payu.base.models.ErrorResponse;
import com.payu.ui.ColorIds;
import com.payu.ui.ViewIds;
import com.payu.ui.model.utils.ConnectionUtils;
import com.payu.ui.DrawableIds;
import com.payu.ui.view.fragments.BottomSheetFragment;
import com.payu.ui.view.fragments.InfoBannerFragment;

public final class ButtonObserver implements Observer {
    // Selects which behaviour onChanged runs for the target
    public final int variant;
    public final Object target;

    public ButtonObserver(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        if (variant != 0) {
            if (variant != 1) {
                // Variants other than 0 and 1 end here. A null message clears the text but still
                // leaves the view shown, whereas PaymentObserver's default branch hides the view
                // on null.
                String message = (String) obj;
                BottomSheetFragment bottomSheetFragment = (BottomSheetFragment) target;
                TextView textView = bottomSheetFragment.messageTextView;
                if (textView != null) {
                    textView.setText(message);
                }
                TextView textView3 = bottomSheetFragment.messageTextView;
                if (textView3 != null) {
                    textView3.setTextColor(ContextCompat.getColor(bottomSheetFragment.getContext(), ColorIds.payu_color_0065ff));
                }
                View view2 = bottomSheetFragment.messageTextView;
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            ErrorResponse errorResponse = (ErrorResponse) obj;
            Fragment fragment = (InfoBannerFragment) target;
            FragmentActivity fragmentActivity = fragment.getActivity();
            // The error is logged only for a live activity. The showMessage call below runs
            // regardless, even with a null activity.
            if (fragmentActivity != null && !fragmentActivity.isFinishing()) {
                o0.logError(fragmentActivity.getApplicationContext(), errorResponse.getErrorMessage());
            }
            ConnectionUtils.showMessage(errorResponse.getErrorMessage(), DrawableIds.payu_cards, fragment.getActivity());
        } else if (((Boolean) obj).booleanValue()) {
            CheckoutActivity checkoutActivity = (CheckoutActivity) target;
            // The bottom sheet is read once and, if it is null, no listener is attached. Each
            // button is looked up separately, so a missing one does not stop the other from being
            // wired.
            View bottomSheetView = checkoutActivity.bottomSheetView;
            if (bottomSheetView != null) {
                View noButton = bottomSheetView.findViewById(ViewIds.btnNo);
                if (noButton != null) {
                    noButton.setOnClickListener(new CancelClickListener(checkoutActivity));
                }
            }
            if (bottomSheetView != null) {
                View yesButton = bottomSheetView.findViewById(ViewIds.tvYes);
                if (yesButton != null) {
                    yesButton.setOnClickListener(new YesClickListener(checkoutActivity));
                }
            }
        }
    }
}
