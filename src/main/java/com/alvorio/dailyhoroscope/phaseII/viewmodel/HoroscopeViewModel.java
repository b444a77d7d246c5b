/*
 * A view model that keeps the given context and loads nothing itself.
 */
package com.alvorio.dailyhoroscope.phaseII.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

public final class HoroscopeViewModel extends ViewModel {
    public final Context context;

    public HoroscopeViewModel(Context context) {
        this.context = context;
    }
}
