package com.alvorio.dailyhoroscope.phaseII.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.alvorio.dailyhoroscope.data.repository.AuthRepository;
import com.alvorio.dailyhoroscope.presenter.StaticMethods;

public final class PaytmViewModel extends ViewModel {
    public final Context context;
    public final AuthRepository authRepository;
    /** The payer's email, sent with the order. */
    public String email;

    public PaytmViewModel(Context context, AuthRepository authRepository) {
        this.context = context;
        this.authRepository = authRepository;
        this.email = StaticMethods.getEmailId(context);
    }
}
