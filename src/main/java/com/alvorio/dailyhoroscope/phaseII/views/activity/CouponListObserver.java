/*
 * Reacts to a coupon-list Resource delivered through LiveData to a CouponListActivity. On SUCCESS
 * it hands a CouponCoroutine, the main dispatcher and the activity's lifecycle scope to a helper
 * call, then shows the coupons. On ERROR it hides the progress bar and shows a network-error
 * snackbar, and every other status returns without doing anything.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.alvorio.dailyhoroscope.phaseII.model.CouponResponse;
import com.alvorio.dailyhoroscope.phaseII.utils.Resource;
import com.alvorio.horoscope.kannada.R;
import com.google.android.material.snackbar.Snackbar;

public final class CouponListObserver implements Observer
{
    public final CouponListActivity activity;

    public CouponListObserver(CouponListActivity activity)
    {
        this.activity = activity;
    }

    public final void onChanged(Object obj)
    {
        Resource resource = (Resource)obj;

        switch (resource.status)
        {
            default:
                return;
            case SUCCESS:
                try {
                    // If this call or showCoupons throws, the catch gives the same feedback as the
                    // ERROR case, so the progress bar is not left spinning after an exception.
                    com.android.billingclient.api.h0.o(LifecycleOwnerKt.getLifecycleScope(activity), kotlinx.coroutines.Dispatchers.getMain(), new CouponCoroutine(activity, null), 2);

                    // resource.data is cast to CouponResponse; data of any other type throws
                    // ClassCastException and ends in the catch below.
                    activity.showCoupons((CouponResponse)resource.data);

                } catch (Exception e) {

                    activity.binding.progressBar.setVisibility(View.GONE);
                    Snackbar.make(activity.binding.rootLayout, activity.getString(R.string.network_error), Snackbar.LENGTH_LONG).show();
                }

                break;
            case ERROR:
                activity.binding.progressBar.setVisibility(View.GONE);
                Snackbar.make(activity.binding.rootLayout, activity.getString(R.string.network_error), Snackbar.LENGTH_LONG).show();
                return;
        }
    }
}
