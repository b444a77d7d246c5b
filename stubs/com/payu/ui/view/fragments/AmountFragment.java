// Stand-in: PayU checkout's bank and currency choice (a payment service's UI, not rebuilt): just the
// views and fields its observers use, each observer watching the search view model with its kind.
package com.payu.ui.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.o0;
import com.payu.base.models.PaymentType;
import com.payu.ui.model.adapters.BankListAdapter;
import com.payu.ui.model.adapters.FilterableGridAdapter;
import com.payu.ui.view.activities.BottomSheetObserver;
import com.payu.ui.view.activities.CheckoutClickListener;
import com.payu.ui.view.activities.DismissObserver;
import com.payu.ui.view.activities.InputLengthObserver;
import com.payu.ui.view.activities.ShowViewsObserver;
import com.payu.ui.view.activities.VisibilityObserver;
import com.payu.ui.viewmodel.SearchViewModel;

import static com.payu.ui.view.activities.CheckoutActivity.add;

public class AmountFragment extends Fragment {
    public SearchViewModel searchViewModel;
    public View amountLoader, amountHint, amountDetails, currencyLayout, resizableView;
    public TextView currencyTitleTextView, equivalentAmountTextView;
    public ImageView currencyImageView, arrowImageView;
    public RecyclerView recyclerView;
    public BankListAdapter bankListAdapter;
    public FilterableGridAdapter gridAdapter;
    public int listMode;
    public Object listConfig;
    public double additionalCharges;

    public static void logAnalyticsEvent(AmountFragment fragment, String ctaName) {
        o0.logL2Click(fragment.requireContext(), PaymentType.NB, ctaName, "", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        amountHint = add(root, new TextView(context));
        amountDetails = add(root, new LinearLayout(context));
        LinearLayout currency = add(root, new LinearLayout(context));
        currencyLayout = currency;
        currencyImageView = add(currency, new ImageView(context));
        currencyTitleTextView = add(currency, new TextView(context));
        arrowImageView = add(currency, new ImageView(context));
        equivalentAmountTextView = add(root, new TextView(context));
        ImageView leaveSearch = add(root, new ImageView(context));
        leaveSearch.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        leaveSearch.setOnClickListener(new CheckoutClickListener(this, 1));
        amountLoader = add(root, new ProgressBar(context));
        recyclerView = add(root, new RecyclerView(context));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        resizableView = recyclerView;
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        SearchViewModel vm = searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        vm.loading.observe(getViewLifecycleOwner(), new BottomSheetObserver(this, 1));
        vm.showCurrency.observe(getViewLifecycleOwner(), new ShowViewsObserver(this, 2));
        vm.query.observe(getViewLifecycleOwner(), new DismissObserver(this, 1));
        vm.hideHint.observe(getViewLifecycleOwner(), new VisibilityObserver(this, 2));
        vm.hideDetails.observe(getViewLifecycleOwner(), new InputLengthObserver(this, 1));
        vm.banks.observe(getViewLifecycleOwner(), new AdapterListObserver<>(this));
        vm.grid.observe(getViewLifecycleOwner(), new ListAdapterObserver<>(this));
        vm.width.observe(getViewLifecycleOwner(), new FragmentViewObserver(this, 2));
    }
}
