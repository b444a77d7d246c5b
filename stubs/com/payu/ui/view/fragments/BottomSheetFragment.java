// Stand-in: PayU checkout's sheet content (a payment service's UI, not rebuilt): just the views its
// observers use, each observer watching the payment view model with its kind; opens nested sheets.
package com.payu.ui.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.payu.ui.model.widgets.BottomSheetWidget;
import com.payu.ui.view.activities.ActionBarObserver;
import com.payu.ui.view.activities.ButtonObserver;
import com.payu.ui.view.activities.ButtonStateObserver;
import com.payu.ui.view.activities.CheckoutUiObserver;
import com.payu.ui.view.activities.FragmentPopObserver;
import com.payu.ui.view.activities.PaymentObserver;
import com.payu.ui.view.activities.TextObserver;
import com.payu.ui.viewmodel.PaymentViewModel2;

import static com.payu.ui.view.activities.CheckoutActivity.add;

public class BottomSheetFragment extends Fragment {
    public PaymentViewModel2 viewModel;
    public View sheetContainer, sheetHeader, backgroundView, sheetMessageContainer;
    public TextView titleText, titleTextView, messageTextView, sheetMessage;
    public ImageView iconImage;

    public static void openBottomSheet(BottomSheetFragment fragment, Integer layoutId, String tag) {
        BottomSheetWidget sheet = new BottomSheetWidget();
        Bundle bundle = new Bundle();
        if (layoutId != null) {
            bundle.putInt("layoutId", layoutId);
        }
        sheet.setArguments(bundle);
        sheet.show(fragment.getChildFragmentManager(), tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        sheetContainer = backgroundView = root;
        LinearLayout header = add(root, new LinearLayout(context));
        sheetHeader = header;
        iconImage = add(header, new ImageView(context));
        titleText = add(header, new TextView(context));
        titleTextView = add(root, new TextView(context));
        messageTextView = add(root, new TextView(context));
        sheetMessageContainer = add(root, new LinearLayout(context));
        sheetMessage = add((ViewGroup) sheetMessageContainer, new TextView(context));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        PaymentViewModel2 vm = viewModel = new ViewModelProvider(this).get(PaymentViewModel2.class);
        LifecycleOwner owner = getViewLifecycleOwner();
        vm.visible.observe(owner, new ActionBarObserver(this, 1));
        vm.headerVisible.observe(owner, new FragmentPopObserver(this, 1));
        vm.title.observe(owner, new CheckoutUiObserver(this, 2));
        vm.subtitle.observe(owner, new TextObserver(this, 2));
        vm.info.observe(owner, new ButtonObserver(this, 2));
        vm.error.observe(owner, new PaymentObserver(this, 2));
        vm.message.observe(owner, new ButtonStateObserver(this, 2));
        vm.background.observe(owner, new FragmentViewObserver(this, 0));
        vm.icon.observe(owner, new FragmentViewObserver(this, 1));
        vm.sheetLayout.observe(owner, new TextFieldObserver(this, 2));
    }
}
