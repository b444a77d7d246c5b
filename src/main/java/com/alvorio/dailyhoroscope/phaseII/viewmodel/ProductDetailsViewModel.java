/*
 * Loads the shop details of the product whose sku is in the saved state, and sends product
 * reviews. Every request goes through CheckoutRepository.shopRequest. The product and combo loads
 * send the same request.
 */
package com.alvorio.dailyhoroscope.phaseII.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.alvorio.dailyhoroscope.data.repository.CheckoutRepository;
import com.alvorio.dailyhoroscope.phaseII.model.ProductDetailsResponse;
import com.alvorio.dailyhoroscope.phaseII.utils.Resource;
import com.alvorio.dailyhoroscope.presenter.StaticMethods;

import java.util.HashMap;
import java.util.Map;

public final class ProductDetailsViewModel extends ViewModel {
    public final Context context;
    public final CheckoutRepository checkoutRepository;
    public final SavedStateHandle savedStateHandle;

    public ProductDetailsViewModel(Context context, CheckoutRepository checkoutRepository, SavedStateHandle savedStateHandle) {
        this.context = context;
        this.checkoutRepository = checkoutRepository;
        this.savedStateHandle = savedStateHandle;
    }

    /** The details of the screen's product (extra sku). */
    public LiveData<Resource> getProducts() {
        // Concatenation turns a missing "sku" entry into the text "null" in the query.
        return checkoutRepository.shopRequest("product_details?sku=" + savedStateHandle.get("sku"), null, ProductDetailsResponse.class);
    }

    /** The details of the screen's combo (extra sku), with the products it holds. */
    public LiveData<Resource> getComboProducts() {
        // A combo uses the product request unchanged, so its answer is also parsed as
        // ProductDetailsResponse.
        return getProducts();
    }

    /** Sends a review of a product. */
    public void submitReview(int rating, String sku, String review) {
        Map<String, String> params = new HashMap<>();
        params.put("sku", sku);
        // The rating is sent as its decimal text, for example 4 as "4".
        params.put("rating", String.valueOf(rating));
        params.put("review", review);
        // Unlike the product load, the review's sku comes from the caller and not from the saved
        // state.
        params.put("user_id", StaticMethods.GetServerUserId(context));
        checkoutRepository.shopRequest("submit_review", params, Object.class);
    }
}
