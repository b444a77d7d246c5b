// Stand-in: PayU checkout's list of payment options (banks, wallets, offers), by name, with a
// filter on the name.
package com.payu.ui.model.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.payu.base.models.PaymentOption;
import com.payu.ui.view.fragments.AmountFragment;

import java.util.ArrayList;
import java.util.Locale;

public class BankListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<PaymentOption> all;
    public ArrayList<PaymentOption> items;

    public BankListAdapter(Context context, AmountFragment fragment, int listMode, ArrayList<PaymentOption> items, Object listConfig) {
        this.all = items;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).getBankName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class BankListFilter {
        private final BankListAdapter adapter;

        public BankListFilter(BankListAdapter adapter) {
            this.adapter = adapter;
        }

        public void filter(String query) {
            ArrayList<PaymentOption> found = new ArrayList<>();
            for (PaymentOption option : adapter.all) {
                if (query == null || option.getBankName().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                    found.add(option);
                }
            }
            adapter.items = found;
            adapter.notifyDataSetChanged();
        }
    }
}
