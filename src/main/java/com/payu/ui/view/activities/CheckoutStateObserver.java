/*
 * Updates checkout views from three LiveData streams, the branch being chosen by the variant given
 * with the target. Variant 0 takes a loading Boolean for CheckoutActivity and toggles the
 * placeholder, details and summary views. Variant 1 takes an error String for a
 * CardDetailsFragment and shows or hides its error text. Any other variant takes a proceed Boolean
 * for an InfoBannerFragment and drives the view model's proceedClicked and fragmentReplacement
 * values. Every view and view-model field is null-checked, so a branch skips whatever is not yet
 * bound.
 */
package com.payu.ui.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.payu.ui.model.models.FragmentReplacement;
import com.payu.ui.view.fragments.CardDetailsFragment;
import com.payu.ui.view.fragments.InfoBannerFragment;
import com.payu.ui.viewmodel.CheckoutViewModel2;

public final class CheckoutStateObserver implements Observer {
    // Selects which behaviour onChanged runs for the target
    public final int variant;
    public final Object target;

    public CheckoutStateObserver(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // loaded is non-null only when the value is exactly false, so true and null both fall to
        // the second branch.
        Boolean loaded = null;
        switch (variant) {
            case 0:
                Boolean loading = (Boolean) obj;
                if (loading != null && !loading.booleanValue()) {
                    loaded = loading;
                }
                // On false the placeholder goes and the details and summary are shown.
                if (loaded != null) {
                    CheckoutActivity checkoutActivity = (CheckoutActivity) target;
                    View placeholderView = checkoutActivity.placeholderView;
                    if (placeholderView != null) {
                        placeholderView.setVisibility(View.GONE);
                    }
                    View detailsView = checkoutActivity.detailsView;
                    if (detailsView != null) {
                        detailsView.setVisibility(View.VISIBLE);
                    }
                    View summaryView = checkoutActivity.summaryView;
                    if (summaryView != null) {
                        summaryView.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                }
                // For true or null, the details view is hidden and the summary is shown, while the
                // placeholder is left as it was.
                CheckoutActivity checkoutActivity = (CheckoutActivity) target;
                View detailsView = checkoutActivity.detailsView;
                if (detailsView != null) {
                    detailsView.setVisibility(View.GONE);
                }
                View summaryView = checkoutActivity.summaryView;
                if (summaryView != null) {
                    summaryView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 1:
                String error = (String) obj;
                // A null error hides the error view, while an empty string still shows it with
                // empty text.
                if (error == null) {
                    View errorTextView = ((CardDetailsFragment) target).errorTextView;
                    if (errorTextView != null) {
                        errorTextView.setVisibility(View.GONE);
                    }
                } else {
                    CardDetailsFragment cardDetailsFragment = (CardDetailsFragment) target;
                    View errorTextView = cardDetailsFragment.errorTextView;
                    if (errorTextView != null) {
                        errorTextView.setVisibility(View.VISIBLE);
                    }
                    TextView errorText = cardDetailsFragment.errorTextView;
                    if (errorText != null) {
                        errorText.setText(error);
                        return;
                    }
                    return;
                }
                return;
            default:
                // proceed is unboxed only when isProcessed is false. A null value is therefore
                // harmless on a processed banner but throws NullPointerException otherwise.
                Boolean proceed = (Boolean) obj;
                InfoBannerFragment infoBannerFragment = (InfoBannerFragment) target;
                // On a processed banner, proceedClicked is set to TRUE and no fragment is swapped,
                // whatever the value.
                if (infoBannerFragment.isProcessed) {
                    CheckoutViewModel2 checkoutViewModel = infoBannerFragment.checkoutViewModel;
                    if (checkoutViewModel != null) {
                        MutableLiveData<Boolean> mutableLiveData = checkoutViewModel.proceedClicked;
                        if (mutableLiveData != null) {
                            mutableLiveData.setValue(Boolean.TRUE);
                        }
                    }
                    CheckoutViewModel2 checkoutViewModel2 = infoBannerFragment.checkoutViewModel;
                    if (checkoutViewModel2 != null) {
                        MutableLiveData<Boolean> mutableLiveData2 = checkoutViewModel2.proceedClicked;
                        if (mutableLiveData2 != null) {
                            mutableLiveData2.setValue(Boolean.TRUE);
                            return;
                        }
                        return;
                    }
                    return;
                } else if (proceed.booleanValue()) {
                    CheckoutViewModel2 checkoutViewModel3 = infoBannerFragment.checkoutViewModel;
                    if (checkoutViewModel3 != null) {
                        MutableLiveData<Boolean> mutableLiveData3 = checkoutViewModel3.proceedClicked;
                        if (mutableLiveData3 != null) {
                            mutableLiveData3.setValue(Boolean.TRUE);
                        }
                    }
                    CheckoutViewModel2 checkoutViewModel4 = infoBannerFragment.checkoutViewModel;
                    if (checkoutViewModel4 != null) {
                        MutableLiveData<FragmentReplacement> mutableLiveData4 = checkoutViewModel4.fragmentReplacement;
                        if (mutableLiveData4 != null) {
                            // The replacement is a new CardDetailsFragment carrying the banner's
                            // initiatedFrom under "initiated_from", tagged "ReplacedFragment" and
                            // kept off the back stack.
                            FragmentReplacement fragmentReplacement = new FragmentReplacement();
                            String initiatedFrom = infoBannerFragment.initiatedFrom;
                            CardDetailsFragment cardDetailsFragment = new CardDetailsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("initiated_from", initiatedFrom);
                            cardDetailsFragment.setArguments(bundle);
                            fragmentReplacement.fragment = cardDetailsFragment;
                            fragmentReplacement.addToBackStack = false;
                            fragmentReplacement.tag = "ReplacedFragment";
                            mutableLiveData4.setValue(fragmentReplacement);
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    return;
                }
        }
    }
}
