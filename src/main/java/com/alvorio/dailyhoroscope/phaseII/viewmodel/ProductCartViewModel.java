package com.alvorio.dailyhoroscope.phaseII.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.data.repository.AuthRepository;
import com.alvorio.dailyhoroscope.data.repository.CheckoutRepository;
import com.alvorio.dailyhoroscope.phaseII.utils.Resource;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;

public final class ProductCartViewModel extends ViewModel {
    public final Context context;
    public final AuthRepository authRepository;
    public final CheckoutRepository checkoutRepository;
    /** The default profile's sign, shown on each cart row. */
    public String horoscopeSign = "";

    public ProductCartViewModel(Context context, AuthRepository authRepository, CheckoutRepository checkoutRepository) {
        this.context = context;
        this.authRepository = authRepository;
        this.checkoutRepository = checkoutRepository;
    }

    /** Sends the items added to the cart (pref cartItems); the server answers the cart's details. */
    public LiveData<Resource> getCart() {
        String items = SharedPreferenceMethods.getFromSharedPreference(context, "cartItems");
        return checkoutRepository.request("cart", "{\"userId\":" + JSONObject.quote(authRepository.getUserId())
                + ",\"items\":" + (items.isEmpty() ? "[]" : items) + "}", String.class);
    }

    /** Asks the server to apply a coupon to the cart; it answers the cart's new details. */
    public LiveData<Resource> applyCoupon(String cartDetails, String couponCode) {
        JsonObject request = new JsonObject();
        request.addProperty("userId", authRepository.getUserId());
        request.addProperty("coupon", couponCode);
        request.add("cart", JsonParser.parseString(cartDetails));
        return checkoutRepository.request("coupon/apply", request.toString(), String.class);
    }
}
