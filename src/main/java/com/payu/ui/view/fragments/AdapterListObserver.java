/*
 * Observer that, for each non-null list it receives, builds a new BankListAdapter from the
 * AmountFragment's listMode and listConfig, stores it in bankListAdapter and attaches it to the
 * fragment's recyclerView. A null list keeps the current adapter.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.ui.model.adapters.BankListAdapter;

import java.util.ArrayList;

public final class AdapterListObserver<T> implements Observer {
    public final AmountFragment fragment;

    public AdapterListObserver(AmountFragment amountFragment) {
        this.fragment = amountFragment;
    }

    @Override
    public final void onChanged(Object t) {
        ArrayList arrayList = (ArrayList) t;
        if (arrayList != null) {
            AmountFragment amountFragment = this.fragment;
            // The adapter is stored even when recyclerView is null, so bankListAdapter can differ
            // from what is on screen.
            BankListAdapter bankListAdapter = new BankListAdapter(amountFragment.getActivity(), amountFragment, amountFragment.listMode, arrayList, amountFragment.listConfig);
            amountFragment.bankListAdapter = bankListAdapter;
            RecyclerView recyclerView = amountFragment.recyclerView;
            if (recyclerView != null) {
                recyclerView.setAdapter(bankListAdapter);
            }
        }
    }
}
