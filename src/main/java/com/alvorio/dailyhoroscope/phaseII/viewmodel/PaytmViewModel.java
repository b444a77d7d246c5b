/*
 * Requests a Paytm order checksum from the checkout server: the order id, the user id from
 * AuthRepository and the amount are sent as a JSON object.
 */
package com.alvorio.dailyhoroscope.phaseII.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alvorio.dailyhoroscope.data.repository.AuthRepository;
import com.alvorio.dailyhoroscope.data.repository.CheckoutRepository;
import com.alvorio.dailyhoroscope.phaseII.utils.MapBuilder;
import com.alvorio.dailyhoroscope.phaseII.utils.Resource;
import com.alvorio.dailyhoroscope.presenter.StaticMethods;
import com.google.gson.Gson;

import java.util.HashMap;

public final class PaytmViewModel extends ViewModel {
    public final Context context;
    public final AuthRepository authRepository;
    /** The payer's email, sent with the order. */
    public String email;

    public PaytmViewModel(Context context, AuthRepository authRepository) {
        this.context = context;
        this.authRepository = authRepository;
        // Read once at construction; a later change to the stored email needs this field set
        // again.
        this.email = StaticMethods.getEmailId(context);
    }

    /** The order's checksum from the shop's server, as SUCCESS with its text or ERROR. */
    public LiveData<Resource> getChecksum(String orderId, String amount) {
        // MapBuilder returns a mutable HashMap, so the amount can be added as a third key, giving
        // ORDER_ID, CUST_ID and TXN_AMOUNT.
        HashMap<String, String> order = MapBuilder.of("ORDER_ID", orderId, "CUST_ID", authRepository.getUserId());
        order.put("TXN_AMOUNT", amount);
        // Each call builds its own CheckoutRepository from the context, and the answer is kept as
        // String.
        return new CheckoutRepository(context).request("paytm/checksum", new Gson().toJson(order), String.class);
    }
}
