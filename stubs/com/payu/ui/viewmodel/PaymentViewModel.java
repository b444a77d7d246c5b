// Stand-in: PayU card details screen's view model: the card option and the values the screen shows,
// as LiveData.
package com.payu.ui.viewmodel;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.payu.base.models.CardOption;
import com.payu.base.models.CardType;

/**
 * Groups the card details screen's state: a plain card option field plus LiveData fields, each
 * holding no value until set. The class has no methods of its own.
 */
public class PaymentViewModel extends ViewModel {
    public CardOption paymentOption;
    public final MutableLiveData<String> header = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showDetails = new MutableLiveData<>();
    public final MutableLiveData<Boolean> focused = new MutableLiveData<>();
    public final MutableLiveData<Boolean> highlight = new MutableLiveData<>();
    public final MutableLiveData<Boolean> clearInput = new MutableLiveData<>();
    public final MutableLiveData<Integer> maxLength = new MutableLiveData<>();
    public final MutableLiveData<Boolean> inputDisabled = new MutableLiveData<>();
    public final MutableLiveData<String> error = new MutableLiveData<>();
    public final MutableLiveData<String> note = new MutableLiveData<>();
    public final MutableLiveData<String> info = new MutableLiveData<>();
    public final MutableLiveData<Boolean> refreshLoader = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showProgress = new MutableLiveData<>();
    public final MutableLiveData<String> cardCategory = new MutableLiveData<>();
    public final MutableLiveData<Integer> statusColor = new MutableLiveData<>();
    public final MutableLiveData<Boolean> cardLoading = new MutableLiveData<>();
    public final MutableLiveData<CardType> cardType = new MutableLiveData<>();
    public final MutableLiveData<Bitmap> cardIcon = new MutableLiveData<>();
}
