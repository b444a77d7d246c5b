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

/**
 * Variant 0 drives the activity layout, variant 1 the card error text, and any other variant the
 * banner's proceed flow. The target must match the variant.
 */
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
        int variant = this.variant;
        Object target = this.target;
        Boolean bool = null;
        switch (variant) {
            case 0:
                Boolean bool2 = (Boolean) obj;
                // Only an explicit false reaches the branch below. Both null and true fall through
                // to the other layout.
                if (bool2 != null && !bool2.booleanValue()) {
                    bool = bool2;
                }
                // On false the placeholder goes (8 is GONE) and the details and summary are shown.
                if (bool != null) {
                    CheckoutActivity checkoutActivity = (CheckoutActivity) target;
                    View view = checkoutActivity.placeholderView;
                    if (view != null) {
                        view.setVisibility(8);
                    }
                    View view2 = checkoutActivity.detailsView;
                    if (view2 != null) {
                        view2.setVisibility(0);
                    }
                    View view3 = checkoutActivity.summaryView;
                    if (view3 != null) {
                        view3.setVisibility(0);
                        return;
                    }
                    return;
                }
                // On null or true the details are hidden and the summary stays visible. The
                // placeholder is not touched on this path.
                CheckoutActivity checkoutActivity2 = (CheckoutActivity) target;
                View view4 = checkoutActivity2.detailsView;
                if (view4 != null) {
                    view4.setVisibility(8);
                }
                View view5 = checkoutActivity2.summaryView;
                if (view5 != null) {
                    view5.setVisibility(0);
                    return;
                }
                return;
            case 1:
                String str = (String) obj;
                // A null error hides the error text. Any non-null string, even an empty one, makes
                // it visible.
                if (str == null) {
                    View view6 = ((CardDetailsFragment) target).errorTextView;
                    if (view6 != null) {
                        view6.setVisibility(8);
                    }
                } else {
                    CardDetailsFragment cardDetailsFragment = (CardDetailsFragment) target;
                    View view7 = cardDetailsFragment.errorTextView;
                    if (view7 != null) {
                        view7.setVisibility(0);
                    }
                    TextView textView = cardDetailsFragment.errorTextView;
                    if (textView != null) {
                        textView.setText(str);
                        return;
                    }
                    return;
                }
                return;
            default:
                Boolean bool3 = (Boolean) obj;
                InfoBannerFragment infoBannerFragment = (InfoBannerFragment) target;
                // Once processed, proceed is signalled whatever the value. The value is not
                // unboxed on this path, so null passes here but throws on the branch below.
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
                } else if (bool3.booleanValue()) {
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
                            FragmentReplacement fragmentReplacement = new FragmentReplacement();
                            String str2 = infoBannerFragment.initiatedFrom;
                            CardDetailsFragment cardDetailsFragment2 = new CardDetailsFragment();
                            Bundle bundle = new Bundle();
                            // The originating screen passes to the new fragment under
                            // "initiated_from".
                            bundle.putSerializable("initiated_from", str2);
                            cardDetailsFragment2.setArguments(bundle);
                            fragmentReplacement.fragment = cardDetailsFragment2;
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
