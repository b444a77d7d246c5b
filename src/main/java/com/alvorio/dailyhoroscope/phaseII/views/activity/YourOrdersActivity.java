/*
 * Lists the user's purchases in a vertical RecyclerView whose adapter is built on the orders
 * field, so rows appear by appending to that list and notifying the adapter. The orders come from
 * the activity-scoped YourOrdersViewModel as LiveData of a status and an array. The progress
 * indicator stays up while the status is LOADING. A help button and a dialog with a custom close
 * listener complete the screen.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorio.dailyhoroscope.databinding.PurchaseItemBinding;
import com.alvorio.dailyhoroscope.phaseII.model.PurchaseModel;
import com.alvorio.dailyhoroscope.phaseII.utils.Status;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.YourOrdersViewModel;
import com.alvorio.horoscope.kannada.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The user's orders.
 */
public class YourOrdersActivity extends YourOrdersActivityBase {

    public static final class Companion {
    }

    public static final Companion Companion = new Companion();

    public Dialog ordersDialog;
    /**
     * The adapter holds this same list instance, so rows appear only by adding to it here and
     * calling notifyDataSetChanged.
     */
    public final List<PurchaseModel> orders = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_your_orders);
        findViewById(R.id.btn_orders_help).setOnClickListener(new OrdersClickListener(this, 0));
        RecyclerView list = findViewById(R.id.orders_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RowsAdapter(orders, R.layout.purchase_item,
                (row, item, i) -> {
                    // Reuses the binding stored in the row's tag when there is one; otherwise a
                    // new binding is built on the row before the model is set.
                    PurchaseItemBinding rowBinding = (PurchaseItemBinding) row.getTag(R.id.dataBinding);
                    (rowBinding == null ? new PurchaseItemBinding(null, row) : rowBinding).setPurchaseModel((PurchaseModel) item);
                }));
        new ViewModelProvider(this).get(YourOrdersViewModel.class).getOrders().observe(this, resource -> {
            // Any status other than LOADING hides the progress indicator, including a failure, so
            // an error leaves an empty list with no spinner.
            if (resource.status != Status.LOADING) {
                findViewById(R.id.orders_progress).setVisibility(View.GONE);
            }
            if (resource.status == Status.SUCCESS) {
                // Rows are appended rather than replaced: each SUCCESS emission adds its whole
                // array after whatever the list already holds.
                orders.addAll(Arrays.asList((PurchaseModel[]) resource.data));
                list.getAdapter().notifyDataSetChanged();
            }
        });
    }

    /** The action button explains where an order's report is delivered. */
    public void onActionButtonClick() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.your_orders)
                .setMessage(R.string.orders_help)
                .setPositiveButton(R.string.close, null)
                .show();
        ordersDialog = dialog;
        // getButton returns the button only after show(), which is why this follows it; a listener
        // set this way replaces the builder's default one, which would have dismissed the dialog
        // on click.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new CloseOrRefreshClickListener(this, 1));
    }
}
