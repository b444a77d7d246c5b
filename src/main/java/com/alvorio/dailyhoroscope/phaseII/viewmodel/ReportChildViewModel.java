/*
 * Asks ReportsRepository for the prices of a list of report skus and hands it a CompositeCallback
 * built on this view model. The view model keeps both repositories and reportLiveData, which is
 * documented as holding the prices by sku.
 */
package com.alvorio.dailyhoroscope.phaseII.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alvorio.dailyhoroscope.data.repository.CheckoutRepository;
import com.alvorio.dailyhoroscope.data.repository.ReportsRepository;
import com.alvorio.dailyhoroscope.phaseII.utils.Resource;

import java.util.List;

public final class ReportChildViewModel extends ViewModel {
    public final Context context;
    public final ReportsRepository reportsRepository;
    public final CheckoutRepository checkoutRepository;
    /** The reports' prices by sku. */
    public final MutableLiveData<Resource> reportLiveData = new MutableLiveData<>();

    public ReportChildViewModel(Context context, ReportsRepository reportsRepository, CheckoutRepository checkoutRepository) {
        this.context = context;
        this.reportsRepository = reportsRepository;
        this.checkoutRepository = checkoutRepository;
    }

    /** Loads the prices of the given reports into reportLiveData. */
    public void loadPrices(List<String> skus) {
        // Returns at once and posts nothing itself; the callback holds this view model.
        reportsRepository.getPrices(skus, new CompositeCallback(this));
    }
}
