/*
 * The screen is inflated from the activity_paytm layout. The user id comes from the view model's
 * auth repository and the amount from the Amount extra. The view model is then asked for a
 * checksum of the stored payTm_taxid and that amount, and PaytmResultObserver handles the answer.
 * As the transaction callback, onTransactionResponse stores the status and closes the screen;
 * onPaymentParamsMissing also closes it, with a failure toast.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.databinding.CoordinatorProgressBinding;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.PaytmViewModel;
import com.alvorio.horoscope.kannada.R;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Pays an order through Paytm and gets the transaction's answer.
 */
public class PaytmActivity extends PaytmActivityBase implements PaytmPaymentTransactionCallback {
    public CoordinatorProgressBinding binding;
    public String loginId = "";
    public String Amount = "";
    /**
     * Lazy, so the ViewModelProvider is first asked in onCreate, after super.onCreate has run, and
     * not while the field is set up.
     */
    public final Lazy<PaytmViewModel> viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(PaytmViewModel.class));

    /** Asks for the checksum of the order (pref payTm_taxid, extra Amount) and pays it. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_paytm, null);
        // The binding is built by hand: the root view is passed both as the coordinator and as the
        // binding's root, and the progress bar is found by id.
        binding = new CoordinatorProgressBinding((CoordinatorLayout) root, (CoordinatorLayout) root, root.findViewById(R.id.progress_bar));
        setContentView(root);
        loginId = viewModel.getValue().authRepository.getUserId();
        Amount = getIntent().getStringExtra("Amount");
        viewModel.getValue().getChecksum(SharedPreferenceMethods.getFromSharedPreference(this, "payTm_taxid"), Amount)
                .observe(this, new PaytmResultObserver(this));
    }

    /** The order has no parameters to pay with. */
    public void onPaymentParamsMissing() {
        Toast.makeText(this, getString(R.string.payment_failed), Toast.LENGTH_LONG).show();
        finish();
    }

    /** Keeps the transaction's status (pref paytm_txn_status); only TXN_SUCCESS is a payment. */
    @Override
    public void onTransactionResponse(Bundle response) {
        // A null response and a missing STATUS both give null. That is stored as an empty string
        // and counts as a failure.
        String status = response == null ? null : response.getString("STATUS");
        SharedPreferenceMethods.setToSharedPreference(this, "paytm_txn_status", status == null ? "" : status);
        if (!"TXN_SUCCESS".equals(status)) {
            Toast.makeText(this, getString(R.string.payment_failed), Toast.LENGTH_LONG).show();
        }
        finish();
    }
}
