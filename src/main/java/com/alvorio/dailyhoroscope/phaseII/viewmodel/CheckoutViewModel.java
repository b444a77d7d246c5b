package com.alvorio.dailyhoroscope.phaseII.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.alvorio.dailyhoroscope.data.repository.AuthRepository;
import com.alvorio.dailyhoroscope.data.repository.CheckoutRepository;

public final class CheckoutViewModel extends ViewModel {
    public final Context context;
    public final CheckoutRepository checkoutRepository;
    public final AuthRepository authRepository;

    public CheckoutViewModel(Context context, CheckoutRepository checkoutRepository, AuthRepository authRepository) {
        this.context = context;
        this.checkoutRepository = checkoutRepository;
        this.authRepository = authRepository;
    }
}
