package com.alvorio.dailyhoroscope.phaseII.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.alvorio.dailyhoroscope.data.repository.AuthRepository;
import com.alvorio.dailyhoroscope.data.repository.CheckoutRepository;

public final class ProductCartViewModel extends ViewModel {
    public final Context context;
    public final AuthRepository authRepository;
    public final CheckoutRepository checkoutRepository;
    /** The default profile's sign, shown on each cart row. */
    public String horoscopeSign = "";

    public ProductCartViewModel(Context context, AuthRepository authRepository, CheckoutRepository checkoutRepository) {
        this.context = context;
        this.authRepository = authRepository;
        this.checkoutRepository = checkoutRepository;
    }
}
