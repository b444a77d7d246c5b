/*
 * Shows the cart the server returns and lets the user apply, pick or clear a coupon before placing
 * and paying for the order. loadCart fetches the cart, and showCart draws it and records its JSON
 * in cartDetails. That string is what applyCoupon and placeOrder send back, so a successful coupon
 * replaces the details that later get ordered. With code 505, handleResponse stores the order and
 * starts the billing purchase; purchaseResult then either clears the stored cart and closes the
 * screen or reports a failed payment.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.alvorio.dailyhoroscope.data.components.DialogWrapper;
import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.databinding.CartActivityBinding;
import com.alvorio.dailyhoroscope.databinding.CartItemBinding;
import com.alvorio.dailyhoroscope.databinding.CouponDialogBinding;
import com.alvorio.dailyhoroscope.model.CartDataModel;
import com.alvorio.dailyhoroscope.phaseII.utils.Resource;
import com.alvorio.dailyhoroscope.phaseII.utils.Status;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.CheckoutViewModel;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.ProductCartViewModel;
import com.alvorio.dailyhoroscope.view.helper.DialogHelper;
import com.alvorio.horoscope.kannada.R;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The cart: its items, the coupon applied to them and the order placed for them.
 */
public class CartActivity extends CartActivityBase {

    public static final class Companion {
    }

    public static final Companion Companion = new Companion();

    /** The cart's details as the server answers them: its items and total. */
    private static final class Cart {
        /**
         * Defaults to an empty array, so an answer without an items field draws no rows and yields
         * no skus.
         */
        CartDataModel[] items = {};
        String total = "";
    }

    public CartActivityBinding binding;
    /** The cart's details as the server answers them (JSON). */
    public String cartDetails = "";
    /**
     * Holds the coupon dialog that showCouponDialog last opened.
     */
    public AppCompatDialog couponDialog;
    /**
     * Handed to the billing purchase once an order answer with code 505 arrives.
     */
    public HashMap<String, Object> skuMap;
    public String skuList;
    public ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
    private ProductCartViewModel viewModel;
    private CheckoutViewModel checkoutViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CartActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(ProductCartViewModel.class);
        checkoutViewModel = new ViewModelProvider(this).get(CheckoutViewModel.class);
        binding.couponCodeView.setOnClickListener(v -> showCouponDialog());
        binding.clearCoupon.setOnClickListener(v -> DialogHelper.showConfirmation(this, R.string.clear_coupon,
                new CouponClearListener(this, getString(R.string.apply_coupon))));
        binding.viewCoupons.setOnClickListener(v -> startActivityForResult(new Intent(this, CouponListActivity.class), 1));
        binding.pay.setOnClickListener(v -> placeOrder());
        // The purchase observer is attached before the first load, so a purchase result is handled
        // however the order gets placed.
        checkoutViewModel.purchaseResult.observe(this, this::onPurchaseEnded);
        // The first load also reapplies any stored coupon.
        loadCart();
    }

    /** Loads the cart, asks billing for its products, applies a stored coupon and offers a combo. */
    private void loadCart() {
        binding.progressView.setVisibility(View.VISIBLE);
        viewModel.getCart().observe(this, resource -> {
            // The progress view hides on every answer, whether it succeeds or fails.
            binding.progressView.setVisibility(View.GONE);
            if (resource.status != Status.SUCCESS) {
                Snackbar.make(binding.contentLayout, R.string.network_error, Snackbar.LENGTH_LONG).show();
                return;
            }
            List<String> skus = showCart((String) resource.data);
            // An empty cart still goes on to the product lookup and coupon steps with an empty sku
            // list; the dialog only tells the user.
            if (skus.isEmpty()) {
                new AlertDialog.Builder(this).setMessage(R.string.cart_empty)
                        .setPositiveButton(android.R.string.ok, new EmptyCartOkClickListener())
                        .setOnDismissListener(new EmptyCartDismissListener()).show();
            }
            checkoutViewModel.getProductDetails(skus).observe(this, new CartResultHandler(this)::invoke);
            // The keys are tried in this order and the first non-empty one wins. For example, with
            // couponDetails "SAVE10" and deepLinkCoupon "NEW5", only SAVE10 is applied.
            // applyCoupon writes couponDetails, so a coupon that once succeeded takes precedence
            // on later loads.
            for (String key : new String[]{"couponDetails", "deepLinkCoupon", "notification_coupon"}) {
                String coupon = SharedPreferenceMethods.getFromSharedPreference(this, key);
                if (!coupon.isEmpty()) {
                    applyCoupon(cartDetails, coupon);
                    break;
                }
            }
            String upselling = SharedPreferenceMethods.getFromSharedPreference(this, "upsellingCombos");
            // The stored combos map a sku to an array of skus. An empty preference becomes "{}",
            // so no combo is offered. With {"A":["B","C"]} and cart skus [X, A], the buy button
            // adds B.
            JsonObject combos = JsonParser.parseString(upselling.isEmpty() ? "{}" : upselling).getAsJsonObject();
            for (String sku : skus) {
                if (combos.has(sku)) {
                    // Only the first cart sku that has a combo counts, and only the first entry of
                    // its array.
                    binding.buyNow.setOnClickListener(new AddToCartClickListener(this, combos.getAsJsonArray(sku).get(0).getAsString()));
                    binding.buyNow.setVisibility(View.VISIBLE);
                    break;
                }
            }
        });
    }

    /** Shows the cart's rows and total; gives the skus of its items. */
    private List<String> showCart(String details) {
        // The raw answer is kept as well as drawn, so later coupon and order requests send this
        // exact cart.
        cartDetails = details;
        Cart cart = new Gson().fromJson(details, Cart.class);
        binding.totalView.setText(cart.total);
        // Old rows are removed first so that reloading or applying a coupon does not duplicate
        // items.
        binding.cartItems.removeAllViews();
        List<String> skus = new ArrayList<>();
        for (CartDataModel item : cart.items) {
            // The row is inflated without attaching it to its parent; addView below adds it once.
            CartItemBinding row = new CartItemBinding(null, getLayoutInflater().inflate(R.layout.cart_item, binding.cartItems, false));
            row.setViewModel(viewModel);
            row.setCartData(item);
            binding.cartItems.addView(row.getRoot());
            skus.add(item.sku);
        }
        return skus;
    }

    private void showCouponDialog() {
        CouponDialogBinding dialogBinding = CouponDialogBinding.inflate(getLayoutInflater());
        DialogWrapper dialog = new DialogWrapper(this);
        dialog.setContentView(dialogBinding.getRoot());
        // The dialog gets a dismiss listener, and the apply button reads the code from the
        // dialog's binding.
        dialog.setOnDismissListener(new CartDialogDismissListener(this, dialog));
        dialogBinding.getRoot().findViewById(R.id.apply_coupon_button).setOnClickListener(new CouponApplyClickListener(this, dialogBinding));
        couponDialog = dialog;
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one the coupon list is started with; the chosen code comes back in
        // the "coupon" extra.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            applyCoupon(cartDetails, data.getStringExtra("coupon"));
        }
    }

    /** Applies a coupon code to the cart; an empty code asks for one. */
    public void applyCoupon(String cartDetails, String couponCode) {
        // A blank or whitespace-only code only shows a prompt, and no request is made.
        if (couponCode.trim().isEmpty()) {
            Toast.makeText(this, getString(R.string.enter_coupon_code), Toast.LENGTH_SHORT).show();
            return;
        }
        // Surrounding spaces are dropped before sending and storing, so " SAVE10 " goes out as
        // "SAVE10".
        String code = couponCode.trim();
        binding.progressView.setVisibility(View.VISIBLE);
        viewModel.applyCoupon(cartDetails, code).observe(this, resource -> {
            binding.progressView.setVisibility(View.GONE);
            if (resource.status != Status.SUCCESS) {
                Snackbar.make(binding.contentLayout, R.string.coupon_not_applied, Snackbar.LENGTH_LONG).show();
                return;
            }
            // The code is stored only after the server accepts it, which makes loadCart reapply it
            // next time.
            SharedPreferenceMethods.setToSharedPreference(this, "couponDetails", code);
            SharedPreferenceMethods.setBoolean(this, "couponApplied", true);
            // Redrawing also replaces cartDetails with the discounted cart that the server
            // returned.
            showCart((String) resource.data);
            binding.couponCodeView.setText(code);
        });
    }

    /** The coupon no longer applies: the cart is shown at its full price. */
    public void cancelCoupon() {
        // Only the applied flag is reset before the cart is fetched again.
        SharedPreferenceMethods.setBoolean(this, "couponApplied", false);
        loadCart();
    }

    /** Places the order; once placed it is paid through billing. */
    private void placeOrder() {
        binding.progressView.setVisibility(View.VISIBLE);
        LiveData<Resource> order = checkoutViewModel.placeOrder(cartDetails);
        // Two observers share one answer. The success handler takes the placed order, and the
        // observer below only hides the progress and reports an ERROR; on success the progress
        // stays up until the purchase ends.
        order.observe(this, new CartSuccessHandler(this)::invoke);
        order.observe(this, resource -> {
            if (resource.status == Status.ERROR) {
                binding.progressView.setVisibility(View.GONE);
                Snackbar.make(binding.contentLayout, R.string.network_error, Snackbar.LENGTH_LONG).show();
            }
        });
    }

    /** An answer of the order request: 505 is an order placed, kept and paid for. */
    public void handleResponse(int code, String data, String message) {
        // Any other code is ignored. On 505 the order details are stored before billing starts.
        if (code == 505) {
            SharedPreferenceMethods.setToSharedPreference(this, "orderDetails", data);
            checkoutViewModel.purchase(this, skuMap);
        }
    }

    /** A paid order empties the cart; an unpaid one says so. */
    private void onPurchaseEnded(Resource resource) {
        runOnUiThread(new HideCartProgressRunnable(this));
        // Only a successful purchase removes the stored cart items and closes the screen; anything
        // else leaves the cart intact behind a failure dialog.
        if (resource.status == Status.SUCCESS) {
            SharedPreferenceMethods.removeSharedPreference(this, "cartItems");
            finish();
            return;
        }
        new AlertDialog.Builder(this).setMessage(R.string.payment_failed)
                .setNegativeButton(android.R.string.cancel, new DialogCancelListener()).show();
    }
}
