// Stand-in: PayU checkout's host of the payment options, with the container of the offers; shows the
// checkout's one-time dialogs.
package com.payu.ui.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.payu.ui.ViewIds;
import com.payu.ui.view.activities.CheckoutActivity;
import com.payu.ui.view.activities.ProgressDialogObserver;
import com.payu.ui.viewmodel.CheckoutViewModel2;

public class HostFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        CheckoutActivity.add(root, new FrameLayout(requireContext())).setId(ViewIds.offersContainer);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        new ViewModelProvider(requireActivity()).get(CheckoutViewModel2.class).dialogEvent
                .observe(getViewLifecycleOwner(), new ProgressDialogObserver(this, 1));
    }
}
