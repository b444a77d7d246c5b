/*
 * LiveData observer with two behaviours, picked by kind. Kind 0 receives a FragmentReplacement and
 * swaps its fragment into the activity's fragment_container, optionally pushing a back stack
 * entry. Any other kind receives a Boolean and, when it is true, asks the CardDetailsFragment
 * target to update its loading view with its own loadingView. Values of the wrong type for the
 * kind throw ClassCastException.
 */
package com.payu.ui.view.activities;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.payu.ui.ViewIds;
import com.payu.ui.model.models.FragmentReplacement;
import com.payu.ui.view.fragments.CardDetailsFragment;

public final class CheckoutFragmentObserver implements Observer {
    public final int kind;
    public final Object target;

    public CheckoutFragmentObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                FragmentReplacement fragmentReplacement = (FragmentReplacement) obj;
                CheckoutActivity checkoutActivity = (CheckoutActivity) this.target;
                FragmentManager fragmentManager = checkoutActivity.getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // When going on the back stack, replace gets a null tag and the tag names the back
                // stack entry instead. Otherwise the tag goes straight to replace.
                if (fragmentReplacement.addToBackStack) {
                    transaction.replace(ViewIds.fragment_container, fragmentReplacement.fragment, null);
                    transaction.addToBackStack(fragmentReplacement.tag);
                    // commit() schedules the transaction rather than running it at once; popping
                    // this entry later brings back the replaced fragment.
                    transaction.commit();
                } else {
                    transaction.replace(ViewIds.fragment_container, fragmentReplacement.fragment, fragmentReplacement.tag);
                    transaction.commit();
                }
                return;
            default:
                // A false value is ignored; nothing here hides the loading view again.
                if (((Boolean) obj).booleanValue()) {
                    CardDetailsFragment cardDetailsFragment = (CardDetailsFragment) this.target;
                    cardDetailsFragment.updateLoadingView(cardDetailsFragment.loadingView);
                }
                return;
        }
    }
}
