/*
 * Pushes a LiveData value into one of three screens, chosen by kind. Kind 0 hands a ResponseModel
 * to ConnectionUtils for the CheckoutActivity response views. Kind 1 sets a background resource id
 * on the CardFormFragment container. Any other kind gives an item list to the InfoBannerFragment
 * adapter.
 */
package com.payu.ui.view.activities;

import androidx.lifecycle.Observer;

import com.payu.ui.model.models.ResponseModel;
import com.payu.ui.model.utils.ConnectionUtils;
import com.payu.ui.view.fragments.CardFormFragment;
import com.payu.ui.view.fragments.InfoBannerFragment;

import java.util.ArrayList;

public final class ListUpdateObserver implements Observer {


    public final int kind;
    public final Object target;


    public ListUpdateObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onChanged(Object list) {

        switch (kind) {

            case 0:
                // A null ResponseModel is skipped, so the response views keep their last state.
                if (list != null) {
                    ConnectionUtils.handleResponse(((CheckoutActivity) target), ((CheckoutActivity) target).responseView, ((CheckoutActivity) target).responseLabel, (ResponseModel) list);
                }
                break;

            case 1:
                if (((CardFormFragment) target).cardFormContainer != null)
                    ((CardFormFragment) target).cardFormContainer.setBackgroundResource((Integer) list);
                break;

            default:
                // The list is applied only while the fragment has a root view and a context; the
                // adapter's items are replaced by reference and then redrawn with
                // notifyDataSetChanged.
                if ((((InfoBannerFragment) target).rootView != null && ((InfoBannerFragment) target).getContext() != null)) {

                    if (((InfoBannerFragment) target).listAdapter != null) {
                        (((InfoBannerFragment) target).listAdapter).items = (ArrayList) list;
                    }
                    if (((InfoBannerFragment) target).listAdapter != null)
                        (((InfoBannerFragment) target).listAdapter).notifyDataSetChanged();
                }
                break;
        }

    }
}
