/*
 * On a Boolean LiveData value, either pops the CheckoutActivity back stack when true (kind 0) or
 * shows or hides the BottomSheetFragment header (any other kind).
 */
package com.payu.ui.view.activities;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.payu.ui.view.fragments.BottomSheetFragment;

public final class FragmentPopObserver implements Observer {


    public final int kind;
    public final Object target;


    public FragmentPopObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onChanged(Object canGoBack) {

        switch (kind) {

            case 0:

                if ((Boolean) canGoBack) {
                    FragmentManager fragmentManager = ((CheckoutActivity) target).getSupportFragmentManager();
                    // popBackStack is asynchronous, so the top entry goes when the fragment
                    // manager next runs its pending operations; a false value, or an empty back
                    // stack, leaves the screen as it is.
                    fragmentManager.popBackStack();
                }
                break;

            default:

                if ((Boolean) canGoBack) {
                    if (((BottomSheetFragment)target).sheetHeader != null)
                        ((BottomSheetFragment) target).sheetHeader.setVisibility(View.VISIBLE);
                } else {
                    if (((BottomSheetFragment)target).sheetHeader != null)
                        ((BottomSheetFragment) target).sheetHeader.setVisibility(View.GONE);
                }
                break;
        }

    }
}
