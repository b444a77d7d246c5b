/*
 * LiveData observer whose branch is picked by kind. Kind 0, on true, wires the toolbar's close
 * icon and offer strip to click listeners and loads a fresh AmountFragment carrying the activity's
 * offersList into the current fragment's offersContainer. Kind 1, on true, registers an
 * InfoBannerLayoutListener on an InfoBannerFragment's root view so that it runs on later layout
 * passes. Any other kind sets a BottomSheetFragment's title text from a String.
 */
package com.payu.ui.view.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.payu.base.models.PayUOfferDetails;
import com.payu.ui.ViewIds;
import com.payu.ui.view.fragments.AmountFragment;
import com.payu.ui.view.fragments.BottomSheetFragment;
import com.payu.ui.view.fragments.InfoBannerFragment;
import com.payu.ui.view.fragments.InfoBannerLayoutListener;

import java.util.ArrayList;

public final class CheckoutUiObserver implements Observer {
    public final int kind;
    public final Object target;

    public CheckoutUiObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // False leaves everything as it is; the listeners and the offers fragment are set
                // up only on true.
                if (((Boolean) obj).booleanValue()) {
                    CheckoutActivity checkoutActivity = (CheckoutActivity) this.target;
                    View toolbarView = checkoutActivity.toolbarView;
                    if (toolbarView != null) {
                        ImageView closeIcon = toolbarView.findViewById(ViewIds.ivCloseIcon);
                        if (closeIcon != null) {
                            closeIcon.setOnClickListener(new CloseIconClickListener(checkoutActivity));
                        }
                    }
                    // Each view is looked up separately, so a missing close icon does not stop the
                    // offer strip from being wired.
                    RelativeLayout offerToolbar = toolbarView != null ? toolbarView.findViewById(ViewIds.rlOfferToolbar) : null;
                    if (offerToolbar != null) {
                        offerToolbar.setOnClickListener(new OfferToolbarClickListener(offerToolbar));
                    }
                    // The offers fragment goes into the child manager of currentFragment, not the
                    // activity's own manager, so it is tied to that fragment's lifecycle. Without
                    // a current fragment, nothing is added.
                    Fragment fragment = checkoutActivity.currentFragment;
                    if (fragment != null) {
                        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        if (childFragmentManager != null) {
                            FragmentTransaction transaction = childFragmentManager.beginTransaction();
                            int i = ViewIds.offersContainer;
                            ArrayList<PayUOfferDetails> arrayList = checkoutActivity.offersList;
                            Fragment amountFragment = new AmountFragment();
                            Bundle bundle = new Bundle();
                            // The list goes in as fragment arguments, so it is restored if the
                            // fragment is recreated; a null offersList is stored as null.
                            bundle.putParcelableArrayList("offersList", arrayList);
                            amountFragment.setArguments(bundle);
                            // replace removes any fragment already in offersContainer, so repeated
                            // true values leave a single "BankFragment"-tagged AmountFragment
                            // there.
                            transaction.replace(i, amountFragment, "BankFragment");
                            transaction.commit();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if (((Boolean) obj).booleanValue()) {
                    InfoBannerFragment infoBannerFragment = (InfoBannerFragment) this.target;
                    View bannerRoot = infoBannerFragment.bannerRoot;
                    if (bannerRoot != null) {
                        // A missing bannerRoot or a null ViewTreeObserver silently drops the
                        // request.
                        ViewTreeObserver viewTreeObserver = bannerRoot.getViewTreeObserver();
                        if (viewTreeObserver != null) {
                            viewTreeObserver.addOnGlobalLayoutListener(new InfoBannerLayoutListener(infoBannerFragment));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // The String is passed to setText as it is, including null.
                String title = (String) obj;
                BottomSheetFragment bottomSheetFragment = (BottomSheetFragment) this.target;
                TextView titleText = bottomSheetFragment.titleText;
                if (titleText != null) {
                    titleText.setText(title);
                    return;
                }
                return;
        }
    }
}
