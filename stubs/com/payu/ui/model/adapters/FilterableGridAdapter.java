// Stand-in: PayU checkout's grid of payment options, filtered like the bank list.
package com.payu.ui.model.adapters;

import android.content.Context;

import com.payu.base.models.PaymentOption;
import com.payu.ui.view.fragments.AmountFragment;

import java.util.ArrayList;

public class FilterableGridAdapter extends BankListAdapter {
    public FilterableGridAdapter(Context context, AmountFragment fragment, ArrayList<PaymentOption> items) {
        super(context, fragment, 0, items, null);
    }

    public static class GridFilter extends BankListFilter {
        public GridFilter(FilterableGridAdapter adapter) {
            super(adapter);
        }
    }
}
