/*
 * Observer that, for each non-null list, builds a FilterableGridAdapter over it for the
 * AmountFragment, stores it in gridAdapter and puts it on recyclerView. This replaces whatever
 * adapter was there, including a BankListAdapter set by AdapterListObserver.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.ui.model.adapters.FilterableGridAdapter;

import java.util.ArrayList;

public final class ListAdapterObserver<T> implements Observer {
    public final AmountFragment fragment;

    public ListAdapterObserver(AmountFragment amountFragment) {
        this.fragment = amountFragment;
    }

    @Override
    public final void onChanged(Object t) {
        ArrayList arrayList = (ArrayList) t;
        // A null list is ignored, so the previous adapter stays.
        if (arrayList != null) {
            AmountFragment amountFragment = this.fragment;
            FilterableGridAdapter filterableGridAdapter = new FilterableGridAdapter(amountFragment.getActivity(), amountFragment, arrayList);
            amountFragment.gridAdapter = filterableGridAdapter;
            RecyclerView recyclerView = amountFragment.recyclerView;
            if (recyclerView != null) {
                recyclerView.setAdapter(filterableGridAdapter);
            }
        }
    }
}
