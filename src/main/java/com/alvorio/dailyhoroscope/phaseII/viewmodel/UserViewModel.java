package com.alvorio.dailyhoroscope.phaseII.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

public final class UserViewModel extends ViewModel {
    public final Context context;

    public UserViewModel(Context context) {
        this.context = context;
    }
}
