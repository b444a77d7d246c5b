/*
 * Acts on a Boolean by kind: it does nothing for kind 0, refreshes the CardFormFragment when true
 * for kind 1, and for an AmountFragment (any other kind) hides the amount hint when true and shows
 * it when false.
 */
package com.payu.ui.view.activities;

import android.view.View;

import androidx.lifecycle.Observer;

import com.payu.ui.view.fragments.AmountFragment;
import com.payu.ui.view.fragments.CardFormFragment;

public final class VisibilityObserver implements Observer {


    /**
     * Picks the branch; kind 0 uses neither target nor the value.
     */
    public final int kind;
    public final Object target;


    public VisibilityObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onChanged(Object value) {

        switch (kind) {

            case 0:
                // The activity takes no action on this value
                break;

            case 1:

                if ((Boolean) value) {
                    ((CardFormFragment) target).refresh();
                }
                break;

            default:

                if ((Boolean) value) {
                    if (((AmountFragment)target).amountHint != null)
                        ((AmountFragment) target).amountHint.setVisibility(View.GONE);
                } else {
                    if (((AmountFragment)target).amountHint != null)
                        ((AmountFragment) target).amountHint.setVisibility(View.VISIBLE);
                }
                break;
        }

    }
}
