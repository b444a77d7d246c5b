package com.alvorio.dailyhoroscope.phaseII.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.alvorio.dailyhoroscope.data.repository.CheckoutRepository;
import com.alvorio.dailyhoroscope.data.repository.ReportsRepository;

public final class ReportChildViewModel extends ViewModel {
    public final Context context;
    public final ReportsRepository reportsRepository;
    public final CheckoutRepository checkoutRepository;

    public ReportChildViewModel(Context context, ReportsRepository reportsRepository, CheckoutRepository checkoutRepository) {
        this.context = context;
        this.reportsRepository = reportsRepository;
        this.checkoutRepository = checkoutRepository;
    }
}
