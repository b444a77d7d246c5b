// Stand-in: PayU payment screens' view model (card form, bottom sheet, info banner): the values they
// show, as LiveData, and the load of a payment option's details.
package com.payu.ui.viewmodel;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PaymentOption;

import java.util.ArrayList;

/**
 * Keeps the payment screens' state as LiveData fields, each empty at first except detailsLoaded,
 * which starts false. loadPaymentDetails sets title to the option's bank name, or to null for a
 * null option, then marks the details loaded.
 */
public class PaymentViewModel2 extends ViewModel {
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<String> subtitle = new MutableLiveData<>();
    public final MutableLiveData<String> description = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<String> info = new MutableLiveData<>();
    public final MutableLiveData<String> error = new MutableLiveData<>();
    public final MutableLiveData<ErrorResponse> errorResponse = new MutableLiveData<>();
    public final MutableLiveData<Integer> background = new MutableLiveData<>();
    public final MutableLiveData<Bitmap> icon = new MutableLiveData<>();
    public final MutableLiveData<Boolean> refresh = new MutableLiveData<>();
    public final MutableLiveData<Boolean> headerVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> visible = new MutableLiveData<>();
    public final MutableLiveData<Integer> sheetLayout = new MutableLiveData<>();
    public final MutableLiveData<Boolean> laidOut = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hideBanner = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<PaymentOption>> offers = new MutableLiveData<>();
    public final MutableLiveData<Boolean> detailsLoaded = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> proceed = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public void loadPaymentDetails(PaymentOption option, String initiatedFrom) {
        title.setValue(option != null ? option.getBankName() : null);
        detailsLoaded.setValue(true);
    }
}
