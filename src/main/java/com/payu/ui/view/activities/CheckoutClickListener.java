/*
 * One click listener class serving two targets, chosen by kind. Kind 0 treats target as a
 * CheckoutActivity and passes it to CheckoutActivity.handleClose. Any other kind treats target as
 * an AmountFragment and switches its search UI back to the option list. If kind and target type do
 * not match, the click fails with ClassCastException.
 */
package com.payu.ui.view.activities;

import android.view.View;

import com.payu.ui.view.fragments.AmountFragment;
import com.payu.ui.viewmodel.SearchViewModel;

public final class CheckoutClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CheckoutClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CheckoutActivity.handleClose((CheckoutActivity) this.target);
                return;
            // Logs a "Search" analytics event, then resets the view model: search field and clear
            // button hidden, options and search icon shown, selectedIndex set to -1.
            default:
                AmountFragment amountFragment = (AmountFragment) this.target;
                AmountFragment.logAnalyticsEvent(amountFragment, "Search");
                SearchViewModel searchViewModel = amountFragment.searchViewModel;
                // Without a view model, only the analytics event is logged.
                if (searchViewModel != null) {
                    searchViewModel.searchVisible.setValue(Boolean.FALSE);
                    searchViewModel.clearVisible.setValue(Boolean.FALSE);
                    searchViewModel.optionsVisible.setValue(Boolean.TRUE);
                    searchViewModel.selectedIndex.setValue(-1);
                    searchViewModel.searchIconVisible.setValue(Boolean.TRUE);
                    return;
                }
                return;
        }
    }
}
