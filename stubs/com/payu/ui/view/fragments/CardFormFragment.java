// Stand-in: PayU checkout's card form (a payment service's UI, not rebuilt): just the views its
// observers use, each observer watching the payment view model with its kind.
package com.payu.ui.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.payu.ui.view.activities.ListUpdateObserver;
import com.payu.ui.view.activities.LogoObserver;
import com.payu.ui.view.activities.PaymentOptionObserver;
import com.payu.ui.view.activities.SavedCardObserver;
import com.payu.ui.view.activities.TitleObserver;
import com.payu.ui.view.activities.VisibilityObserver;
import com.payu.ui.viewmodel.PaymentViewModel2;

import static com.payu.ui.view.activities.CheckoutActivity.add;

public class CardFormFragment extends Fragment {
    public PaymentViewModel2 viewModel;
    public TextView titleTextView, subtitleTextView, descriptionTextView, messageText;
    public View cardFormContainer, messageLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        cardFormContainer = root;
        titleTextView = add(root, new TextView(context));
        subtitleTextView = add(root, new TextView(context));
        descriptionTextView = add(root, new TextView(context));
        messageLayout = add(root, new LinearLayout(context));
        messageText = add((ViewGroup) messageLayout, new TextView(context));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PaymentViewModel2 vm = viewModel = new ViewModelProvider(this).get(PaymentViewModel2.class);
        LifecycleOwner owner = getViewLifecycleOwner();
        vm.title.observe(owner, new TitleObserver(this, 2));
        vm.subtitle.observe(owner, new LogoObserver(this, 1));
        vm.description.observe(owner, new SavedCardObserver(this, 2));
        vm.message.observe(owner, new PaymentOptionObserver(this, 2));
        vm.background.observe(owner, new ListUpdateObserver(this, 1));
        vm.refresh.observe(owner, new VisibilityObserver(this, 1));
    }

    public void refresh() {
        messageText.setText(null);
        messageLayout.setVisibility(View.GONE);
    }
}
