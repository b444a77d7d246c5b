// Stand-in: PayU checkout's card details (a payment service's UI, not rebuilt): just the views and
// fields its observers use, each observer watching the card view model with its kind.
package com.payu.ui.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.payu.base.models.CardOption;
import com.payu.base.models.PaymentOption;
import com.payu.ui.view.activities.CheckoutActivity;
import com.payu.ui.view.activities.CheckoutFragmentObserver;
import com.payu.ui.view.activities.CheckoutStateObserver;
import com.payu.ui.view.activities.ErrorDialogObserver;
import com.payu.ui.view.activities.LogoObserver;
import com.payu.ui.view.activities.PaymentObserver;
import com.payu.ui.view.activities.PaymentOptionObserver;
import com.payu.ui.view.activities.SavedCardObserver;
import com.payu.ui.view.activities.ShowViewsObserver;
import com.payu.ui.view.activities.TextFieldObserver;
import com.payu.ui.view.activities.TextObserver;
import com.payu.ui.viewmodel.PaymentViewModel;

import static com.payu.ui.view.activities.CheckoutActivity.add;

public class CardDetailsFragment extends Fragment {
    public PaymentViewModel viewModel;
    public TextView headerTextView, statusText, errorTextView, infoText, noteTextView;
    public EditText inputText, inputField, inputEditText, auxiliaryView;
    public ImageView inputIcon, cardIcon;
    public View inputLayout, inputContainer, focusedContainer, loadingView, errorView, infoLayout, noteLayout,
            detailsLayout, detailsSeparator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        headerTextView = add(root, new TextView(context));
        LinearLayout input = add(root, new LinearLayout(context));
        inputLayout = inputContainer = focusedContainer = input;
        inputText = inputField = inputEditText = add(input, new EditText(context));
        inputIcon = add(input, new ImageView(context));
        cardIcon = add(input, new ImageView(context));
        loadingView = add(input, new ProgressBar(context));
        auxiliaryView = add(root, new EditText(context));
        statusText = add(root, new TextView(context));
        errorTextView = add(root, new TextView(context));
        errorView = errorTextView;
        infoLayout = add(root, new LinearLayout(context));
        infoText = add((ViewGroup) infoLayout, new TextView(context));
        noteLayout = add(root, new LinearLayout(context));
        noteTextView = add((ViewGroup) noteLayout, new TextView(context));
        detailsSeparator = add(root, new View(context));
        detailsLayout = add(root, new LinearLayout(context));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PaymentViewModel vm = viewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        PaymentOption chosen = ((CheckoutActivity) requireActivity()).selectedPaymentOption;
        if (chosen instanceof CardOption) {
            vm.paymentOption = (CardOption) chosen;
        }
        LifecycleOwner owner = getViewLifecycleOwner();
        inputText.setOnFocusChangeListener((v, hasFocus) -> vm.focused.setValue(hasFocus));
        vm.header.observe(owner, new LogoObserver(this, 2));
        vm.showDetails.observe(owner, new ShowViewsObserver(this, 1));
        vm.focused.observe(owner, new PaymentOptionObserver(this, 1));
        vm.highlight.observe(owner, new SavedCardObserver(this, 1));
        vm.clearInput.observe(owner, new TextObserver(this, 1));
        vm.maxLength.observe(owner, new TextFieldObserver(this, 2));
        vm.inputDisabled.observe(owner, new CardTypeObserver(this, 1));
        vm.error.observe(owner, new CheckoutStateObserver(this, 1));
        vm.note.observe(owner, new PaymentObserver(this, 1));
        vm.info.observe(owner, new EmptyTextVisibilityObserver<>(this));
        vm.refreshLoader.observe(owner, new CheckoutFragmentObserver(this, 1));
        vm.showProgress.observe(owner, new ErrorDialogObserver(this, 1));
        vm.cardCategory.observe(owner, new CardInfoObserver(this, 0));
        vm.statusColor.observe(owner, new CardInfoObserver(this, 1));
        vm.cardLoading.observe(owner, new CardInfoObserver(this, 2));
        vm.cardType.observe(owner, new CardTypeObserver(this, 0));
        vm.cardIcon.observe(owner, new CardTypeObserver(this, 2));
    }

    public void updateLoadingView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
