/*
 * Reacts to a LiveData value according to the variant given with the target. Variant 0 opens the
 * CheckoutActivity's cancel confirmation on true, variant 1 shows a non-empty note in a
 * CardDetailsFragment, and any other variant shows or hides a BottomSheetFragment's message. The
 * target is cast on each change, so its type must match the variant.
 */
package com.payu.ui.view.activities;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.payu.ui.ColorIds;
import com.payu.ui.view.fragments.BottomSheetFragment;
import com.payu.ui.view.fragments.CardDetailsFragment;

public final class PaymentObserver implements Observer {
    // Selects which behaviour onChanged runs for the target
    public final int variant;
    public final Object target;

    public PaymentObserver(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (variant) {
            case 0:
                // False does nothing, and null throws NullPointerException when unboxed.
                if (((Boolean) obj).booleanValue()) {
                    CheckoutActivity.showCancelConfirmation((CheckoutActivity) target);
                    return;
                }
                return;
            case 1:
                String note = (String) obj;
                // A null or empty note changes nothing, so a note shown earlier stays visible. A
                // note of "a" shows the layout with that text.
                if (note != null ? note.length() > 0 : false) {
                    CardDetailsFragment cardDetailsFragment = (CardDetailsFragment) target;
                    View noteLayout = cardDetailsFragment.noteLayout;
                    if (noteLayout != null) {
                        noteLayout.setVisibility(View.VISIBLE);
                    }
                    TextView noteTextView = cardDetailsFragment.noteTextView;
                    if (noteTextView != null) {
                        noteTextView.setText(note);
                        return;
                    }
                    return;
                }
                return;
            default:
                String message = (String) obj;
                // A non-null message, empty included, is shown in color payu_color_de350b, and
                // null hides the view. ButtonObserver's other-variant branch shows messages the
                // same way but with payu_color_0065ff.
                if (message != null) {
                    BottomSheetFragment bottomSheetFragment = (BottomSheetFragment) target;
                    TextView textView2 = bottomSheetFragment.messageTextView;
                    if (textView2 != null) {
                        textView2.setText(message);
                    }
                    TextView textView3 = bottomSheetFragment.messageTextView;
                    if (textView3 != null) {
                        textView3.setTextColor(ContextCompat.getColor(bottomSheetFragment.getContext(), ColorIds.payu_color_de350b));
                    }
                    View view2 = bottomSheetFragment.messageTextView;
                    if (view2 != null) {
                        view2.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                View messageTextView = ((BottomSheetFragment) target).messageTextView;
                if (messageTextView != null) {
                    messageTextView.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }
}
