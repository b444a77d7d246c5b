/*
 * Fetches the current user's order list from the shop server through the checkout repository,
 * keyed by the server user id stored on the device.
 */
package com.alvorio.dailyhoroscope.phaseII.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alvorio.dailyhoroscope.data.repository.AuthRepository;
import com.alvorio.dailyhoroscope.data.repository.CheckoutRepository;
import com.alvorio.dailyhoroscope.phaseII.model.PurchaseModel;
import com.alvorio.dailyhoroscope.phaseII.utils.Resource;
import com.alvorio.dailyhoroscope.presenter.StaticMethods;

public final class YourOrdersViewModel extends ViewModel {
    public final Context context;
    public final AuthRepository authRepository;
    public final CheckoutRepository checkoutRepository;

    /**
     * The view model does not build its repositories; the caller passes them in with the context.
     */
    public YourOrdersViewModel(Context context, AuthRepository authRepository, CheckoutRepository checkoutRepository) {
        this.context = context;
        this.authRepository = authRepository;
        this.checkoutRepository = checkoutRepository;
    }

    /** The user's orders, newest as the server lists them. */
    public LiveData<Resource> getOrders() {
        // The server id is read from preferences on every call, so an empty stored id makes the
        // query end in "user_id=" with no value; the answer is parsed as an array of
        // PurchaseModel.
        return checkoutRepository.shopRequest("orders?user_id=" + StaticMethods.GetServerUserId(context), null, PurchaseModel[].class);
    }
}
