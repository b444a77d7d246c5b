/*
 * Reacts to a Boolean LiveData value in one of two ways, chosen by kind. With kind 0 the target is
 * a CheckoutActivity, whose action bar hides its up arrow while the value is true and shows it
 * when false. With any other kind the target is a BottomSheetFragment, whose sheet container is
 * shown when true and hidden when false.
 */
package com.payu.ui.view.activities;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.Observer;

import com.payu.ui.view.fragments.BottomSheetFragment;

public final class ActionBarObserver implements Observer {

    /**
     * Selects the branch in onChanged and must match the real type of target, because each branch
     * casts target without checking; a wrong pairing throws ClassCastException.
     */
    public final int kind;
    public final Object target;


    public ActionBarObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onChanged(Object isKeyboardActive) {

        switch (kind) {

            case 0:
                if ((Boolean) isKeyboardActive) {
                    ActionBar actionBar = ((CheckoutActivity) target).getSupportActionBar();
                    if (actionBar != null)
                        actionBar.setDisplayHomeAsUpEnabled(false);
                } else {
                    ActionBar actionBar = ((CheckoutActivity) target).getSupportActionBar();
                    if (actionBar != null)
                        actionBar.setDisplayHomeAsUpEnabled(true);
                }
                break;

            default:

                if ((Boolean) isKeyboardActive) {
                    if (((BottomSheetFragment)target).sheetContainer != null)
                        ((BottomSheetFragment) target).sheetContainer.setVisibility(View.VISIBLE);
                } else {
                    if (((BottomSheetFragment)target).sheetContainer != null)
                        ((BottomSheetFragment) target).sheetContainer.setVisibility(View.GONE);
                }
                break;
        }

    }
}
