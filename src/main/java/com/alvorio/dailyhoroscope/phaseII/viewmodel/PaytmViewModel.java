package com.alvorio.dailyhoroscope.phaseII.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.alvorio.dailyhoroscope.data.repository.AuthRepository;

public final class PaytmViewModel extends ViewModel {
    public final Context context;
    public final AuthRepository authRepository;

    public PaytmViewModel(Context context, AuthRepository authRepository) {
        this.context = context;
        this.authRepository = authRepository;
    }
}
