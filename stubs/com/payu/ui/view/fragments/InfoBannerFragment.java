// Stand-in: PayU checkout's payment details banner (a payment service's UI, not rebuilt): just the
// views and fields its observers use, each observer watching the view models with its kind.
package com.payu.ui.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.base.models.PaymentOption;
import com.payu.ui.model.adapters.BankListAdapter;
import com.payu.ui.view.activities.ButtonObserver;
import com.payu.ui.view.activities.ButtonStateObserver;
import com.payu.ui.view.activities.CheckoutActivity;
import com.payu.ui.view.activities.CheckoutStateObserver;
import com.payu.ui.view.activities.CheckoutUiObserver;
import com.payu.ui.view.activities.DismissObserver;
import com.payu.ui.view.activities.ListUpdateObserver;
import com.payu.ui.view.activities.TitleObserver;
import com.payu.ui.viewmodel.CheckoutViewModel2;
import com.payu.ui.viewmodel.PaymentViewModel2;

import java.util.ArrayList;

import static com.payu.ui.view.activities.CheckoutActivity.add;

public class InfoBannerFragment extends Fragment {
    public PaymentViewModel2 paymentViewModel;
    public CheckoutViewModel2 checkoutViewModel;
    public PaymentOption paymentOption;
    public String initiatedFrom;
    public boolean isProcessed, descriptionSuppressed, showBanner, bannerEnabled;
    public View rootView, bannerRoot, bannerContainer, bannerView, descriptionLayout, loadingView;
    public TextView titleText, descriptionText, bannerText;
    public BankListAdapter listAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        rootView = bannerRoot = root;
        LinearLayout banner = add(root, new LinearLayout(context));
        bannerContainer = bannerView = banner;
        bannerText = add(banner, new TextView(context));
        titleText = add(root, new TextView(context));
        descriptionLayout = add(root, new LinearLayout(context));
        descriptionLayout.setVisibility(View.GONE);
        descriptionText = add((ViewGroup) descriptionLayout, new TextView(context));
        loadingView = add(root, new ProgressBar(context));
        RecyclerView list = add(root, new RecyclerView(context));
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(listAdapter = new BankListAdapter(context, null, 0, new ArrayList<>(), null));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        paymentOption = ((CheckoutActivity) requireActivity()).selectedPaymentOption;
        initiatedFrom = getArguments() != null ? getArguments().getString("initiated_from") : null;
        checkoutViewModel = new ViewModelProvider(requireActivity()).get(CheckoutViewModel2.class);
        PaymentViewModel2 vm = paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel2.class);
        LifecycleOwner owner = getViewLifecycleOwner();
        vm.laidOut.observe(owner, new CheckoutUiObserver(this, 1));
        vm.visible.observe(owner, new VisibilityObserver<>(this));
        vm.hideBanner.observe(owner, new DismissObserver(this, 2));
        vm.message.observe(owner, new ButtonStateObserver(this, 1));
        vm.title.observe(owner, new TextFieldObserver(this, 0));
        vm.description.observe(owner, new TextFieldObserver(this, 1));
        vm.loading.observe(owner, new com.payu.ui.view.activities.TextFieldObserver(this, 1));
        vm.errorResponse.observe(owner, new ButtonObserver(this, 1));
        vm.offers.observe(owner, new ListUpdateObserver(this, 2));
        vm.detailsLoaded.observe(owner, new TitleObserver(this, 1));
        vm.proceed.observe(owner, new CheckoutStateObserver(this, 2));
    }
}
