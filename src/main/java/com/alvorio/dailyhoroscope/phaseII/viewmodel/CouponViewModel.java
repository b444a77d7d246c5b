package com.alvorio.dailyhoroscope.phaseII.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.alvorio.dailyhoroscope.data.repository.CheckoutRepository;

public final class CouponViewModel extends ViewModel {
    public final Context context;
    public final CheckoutRepository checkoutRepository;

    public CouponViewModel(Context context, CheckoutRepository checkoutRepository) {
        this.context = context;
        this.checkoutRepository = checkoutRepository;
    }
}
