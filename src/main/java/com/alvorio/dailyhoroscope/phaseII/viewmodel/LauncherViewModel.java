package com.alvorio.dailyhoroscope.phaseII.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

public final class LauncherViewModel extends ViewModel {
    public final Context context;

    public LauncherViewModel(Context context) {
        this.context = context;
    }
}
