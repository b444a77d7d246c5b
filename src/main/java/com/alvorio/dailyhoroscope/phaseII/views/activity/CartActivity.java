package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.databinding.CartActivityBinding;
import com.alvorio.horoscope.kannada.R;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The cart: its items, the coupon applied to them and the order placed for them.
 */
public class CartActivity extends CartActivityBase {

    public static final class Companion {
    }

    public static final Companion Companion = new Companion();

    public CartActivityBinding binding;
    /** The cart's items as the server holds them (JSON). */
    public String cartDetails = "";
    public AppCompatDialog couponDialog;
    public HashMap<String, Object> skuMap;
    public String skuList;
    public ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();

    /** Applies a coupon code to the cart; an empty code asks for one. */
    public void applyCoupon(String cartDetails, String couponCode) {
        if (couponCode.trim().isEmpty()) {
            Toast.makeText(this, getString(R.string.enter_coupon_code), Toast.LENGTH_SHORT).show();
            return;
        }
        SharedPreferenceMethods.setToSharedPreference(this, "couponDetails", couponCode.trim());
        if (binding != null) {
            binding.couponCodeView.setText(couponCode.trim());
        }
    }

    /** The coupon no longer applies: the cart is shown at its full price. */
    public void cancelCoupon() {
        SharedPreferenceMethods.setBoolean(this, "couponApplied", false);
    }

    /** An answer of the order request: 505 is an order placed, kept until it is paid. */
    public void handleResponse(int code, String data, String message) {
        if (code == 505) {
            SharedPreferenceMethods.setToSharedPreference(this, "orderDetails", data);
        }
        if (binding != null) {
            binding.progressView.setVisibility(View.GONE);
        }
    }
}
