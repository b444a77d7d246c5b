// Stand-in: PayU bank search screen's view model: the search state and the values the screen shows,
// as LiveData.
package com.payu.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.payu.base.models.PaymentOption;

import java.util.ArrayList;

/**
 * Keeps the bank search screen's state as LiveData fields, each empty until something sets it. The
 * class has no methods.
 */
public class SearchViewModel extends ViewModel {
    public final MutableLiveData<Boolean> searchVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> clearVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> optionsVisible = new MutableLiveData<>();
    public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();
    public final MutableLiveData<Boolean> searchIconVisible = new MutableLiveData<>();
    public final MutableLiveData<String> query = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showCurrency = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hideHint = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hideDetails = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<PaymentOption>> banks = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<PaymentOption>> grid = new MutableLiveData<>();
    public final MutableLiveData<Integer> width = new MutableLiveData<>();
}
