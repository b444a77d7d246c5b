package com.alvorio.dailyhoroscope.phaseII.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.SavedStateHandle;

import com.alvorio.dailyhoroscope.data.repository.CheckoutRepository;

public final class ProductDetailsViewModel extends ViewModel {
    public final Context context;
    public final CheckoutRepository checkoutRepository;
    public final SavedStateHandle savedStateHandle;

    public ProductDetailsViewModel(Context context, CheckoutRepository checkoutRepository, SavedStateHandle savedStateHandle) {
        this.context = context;
        this.checkoutRepository = checkoutRepository;
        this.savedStateHandle = savedStateHandle;
    }
}
