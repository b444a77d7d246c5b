/*
 * Fetches the coupons offered to the current user from the checkout server, keyed by the user id
 * from StaticMethods.GetServerUserId.
 */
package com.alvorio.dailyhoroscope.phaseII.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alvorio.dailyhoroscope.data.repository.CheckoutRepository;
import com.alvorio.dailyhoroscope.phaseII.model.CouponResponse;
import com.alvorio.dailyhoroscope.phaseII.utils.Resource;
import com.alvorio.dailyhoroscope.presenter.StaticMethods;

public final class CouponViewModel extends ViewModel {
    public final Context context;
    public final CheckoutRepository checkoutRepository;

    public CouponViewModel(Context context, CheckoutRepository checkoutRepository) {
        this.context = context;
        this.checkoutRepository = checkoutRepository;
    }

    /** The coupons the server offers this user. */
    public LiveData<Resource> getCoupons() {
        // The user id goes into the query string, no body is sent, and the answer is parsed as
        // CouponResponse.
        return checkoutRepository.request("coupons?userId=" + StaticMethods.GetServerUserId(context), null, CouponResponse.class);
    }
}
