package com.payu.ui.view.activities;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.payu.ui.ViewIds;
import com.payu.ui.model.models.FragmentReplacement;
import com.payu.ui.view.fragments.CardDetailsFragment;

/**
 * The kind picks both the behaviour and the target type. Kind 0 expects a CheckoutActivity and
 * FragmentReplacement values. Any other kind expects a CardDetailsFragment and Boolean values. A
 * mismatch throws ClassCastException.
 */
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
                androidx.fragment.app.a transaction = new androidx.fragment.app.a(fragmentManager);
                // When going on the back stack, d gets a null tag and the tag is kept on the
                // transaction instead. Otherwise the tag goes straight to d.
                if (fragmentReplacement.addToBackStack) {
                    transaction.d(ViewIds.fragment_container, fragmentReplacement.fragment, null);
                    String str = fragmentReplacement.tag;
                    // Inlined addToBackStack(tag)
                    if (!transaction.h) {
                        throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                    }
                    transaction.g = true;
                    transaction.i = str;
                    transaction.f();
                } else {
                    transaction.d(ViewIds.fragment_container, fragmentReplacement.fragment, fragmentReplacement.tag);
                    transaction.f();
                }
                return;
            default:
                // Only true refreshes the loading view. False is ignored, and null throws on
                // unboxing.
                if (((Boolean) obj).booleanValue()) {
                    CardDetailsFragment cardDetailsFragment = (CardDetailsFragment) this.target;
                    cardDetailsFragment.updateLoadingView(cardDetailsFragment.loadingView);
                }
                return;
        }
    }
}
