// Stand-in: PayU checkout screen's view model: the values the checkout screen shows and the requests
// it acts on, as LiveData.
package com.payu.ui.viewmodel;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.payu.base.listeners.OnFetchPaymentOptionsListener;
import com.payu.base.models.ErrorResponse;
import com.payu.base.models.PayUSIParams;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.SavedCardOption;
import com.payu.base.models.SodexoCardOption;
import com.payu.ui.model.models.FragmentReplacement;
import com.payu.ui.model.models.LogoRequest;
import com.payu.ui.model.models.ResponseModel;
import com.payu.ui.view.fragments.CardDetailsFragment;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Keeps the checkout screen's state as LiveData fields, with optionsLoading starting true. A
 * fetched options list sets it false and shows the toolbar. Screen changes go out as a
 * FragmentReplacement on fragmentReplacement, and the Sodexo card screen is added to the back
 * stack. A cancel sets finishActivity. getBillingSummary lowercases the billing cycle's name and
 * appends the interval unless isOneTimeOrAdhoc is set.
 */
public class CheckoutViewModel2 extends AndroidViewModel implements OnFetchPaymentOptionsListener {
    public final Application application;
    public long fetchStartTime;
    public final MutableLiveData<String> amountText = new MutableLiveData<>();
    public final MutableLiveData<String> payMerchantText = new MutableLiveData<>();
    public final MutableLiveData<Drawable> merchantLogo = new MutableLiveData<>();
    public final MutableLiveData<String> siSummary = new MutableLiveData<>();
    public final MutableLiveData<Boolean> optionsLoading = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> showToolbar = new MutableLiveData<>();
    public final MutableLiveData<PaymentOption> paymentOption = new MutableLiveData<>();
    public final MutableLiveData<SavedCardOption> savedCardOption = new MutableLiveData<>();
    public final MutableLiveData<FragmentReplacement> fragmentReplacement = new MutableLiveData<>();
    public final MutableLiveData<Boolean> popFragment = new MutableLiveData<>();
    public final MutableLiveData<Integer> bottomSheetLayout = new MutableLiveData<>();
    public final MutableLiveData<Boolean> bottomSheetShown = new MutableLiveData<>();
    public final MutableLiveData<Boolean> cancelRequested = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dismissDialog = new MutableLiveData<>();
    public final MutableLiveData<Boolean> finishActivity = new MutableLiveData<>();
    public final MutableLiveData<Boolean> keyboardActive = new MutableLiveData<>();
    public final MutableLiveData<Integer> maxLength = new MutableLiveData<>();
    public final MutableLiveData<Boolean> inputStarted = new MutableLiveData<>();
    public final MutableLiveData<Boolean> inputLengthValid = new MutableLiveData<>();
    public final MutableLiveData<Boolean> proceedClicked = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<ErrorResponse> errorResponse = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showProgress = new MutableLiveData<>();
    public final MutableLiveData<Event<String>> dialogEvent = new MutableLiveData<>();
    public final MutableLiveData<LogoRequest> logoRequest = new MutableLiveData<>();
    public final MutableLiveData<ResponseModel> responseModel = new MutableLiveData<>();
    public final MutableLiveData<Boolean> resetLoader = new MutableLiveData<>();

    public CheckoutViewModel2(Application application) {
        super(application);
        this.application = application;
    }

    public void loadFragment(Fragment fragment, String tag) {
        FragmentReplacement replacement = new FragmentReplacement();
        replacement.fragment = fragment;
        replacement.tag = tag;
        fragmentReplacement.setValue(replacement);
    }

    public String getBillingSummary(PayUSIParams params, int billingInterval, boolean isOneTimeOrAdhoc) {
        String cycle = params.getBillingCycle().name().toLowerCase(Locale.ROOT);
        return isOneTimeOrAdhoc ? cycle : cycle + " (every " + billingInterval + ")";
    }

    @Override
    public void onPaymentOptionFetched(ArrayList<PaymentOption> options) {
        optionsLoading.setValue(false);
        showToolbar.setValue(true);
    }

    public void onSodexoCardSelected(SodexoCardOption option) {
        FragmentReplacement replacement = new FragmentReplacement();
        replacement.fragment = new CardDetailsFragment();
        replacement.addToBackStack = true;
        replacement.tag = "SodexoCardFragment";
        fragmentReplacement.setValue(replacement);
    }

    public void cancelTransaction() {
        finishActivity.setValue(true);
    }
}
