/*
 * Exercises the cart screen and coupon list against a MockWebServer. The tests cover loading the
 * cart, applying and clearing coupons, the buy-now upsell, placing an order with billing, and the
 * empty and failing cases. setUp stores the checkout base URL, user id 42 and a one-item cart
 * before any screen is built; tearDown resets the server, the static billing catalogue and the
 * coupon-list flag. Responses must be queued before the action that triggers the request. until
 * and request pump the main looper so the screen's callbacks run while the test waits, and
 * openCart combines both for the common start.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.databinding.CartItemBinding;
import com.alvorio.dailyhoroscope.phaseII.utils.AppConstants;
import com.alvorio.horoscope.kannada.R;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class CartActivityTest {

    /**
     * One item priced 499 in Kannada, with a millisecond timestamp that the row is expected to
     * render as the short date asserted below.
     */
    private static final String CART = "{\"items\":[{\"sku\":\"career\",\"productName\":\"Career report\","
            + "\"timestamp\":\"1700049600000\",\"price\":\"499\",\"language\":\"Kannada\",\"userName\":\"Ravi\","
            + "\"userDob\":\"01-01-1990\"}],\"total\":\"499\"}";
    /**
     * The same cart with total 399, used as the reply to a coupon; the items are unchanged, so
     * only the total tells the replies apart.
     */
    private static final String DISCOUNTED = CART.replace("\"total\":\"499\"", "\"total\":\"399\"");

    private final MockWebServer server = new MockWebServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        server.start();
        app = RuntimeEnvironment.getApplication();
        SharedPreferenceMethods.setToSharedPreference(app, "checkoutBaseUrl", server.url("/").toString());
        SharedPreferenceMethods.setToSharedPreference(app, "serverUserId", "42");
        SharedPreferenceMethods.setToSharedPreference(app, "cartItems", "[{\"sku\":\"career\"}]");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        BillingClient.catalogue.clear();
        AppConstants.couponListDismissed = false;
    }

    /**
     * Pumps the looper with 10 ms sleeps for at most 3000 rounds, then fails the test if the
     * condition still does not hold.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Waits up to 300 rounds of 100 ms for the next recorded request, idling the looper between
     * tries so queued client work can send it; returns null on timeout. Requests come back in
     * arrival order, so each call consumes one.
     */
    private RecordedRequest request() throws InterruptedException {
        RecordedRequest request = null;
        for (int i = 0; i < 300 && request == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            request = server.takeRequest(100, TimeUnit.MILLISECONDS);
        }
        return request;
    }

    private CartActivity openCart() throws InterruptedException {
        server.enqueue(new MockResponse().setBody(CART));
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        // Waits until cartDetails equals the served body exactly, so the raw response is what the
        // screen keeps.
        until(() -> cart.cartDetails.equals(CART));
        return cart;
    }

    private static String snackbar(Activity activity) throws InterruptedException {
        // The snackbar's text view may not exist yet when the action returns, so it is polled for
        // before reading.
        until(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        return ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    private static AlertDialog latestAlert() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void clickAlert(int button) {
        latestAlert().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theCartListsItsItemsFromTheServer() throws Exception {
        CartActivity cart = openCart();
        // The load request carries the stored user id and the stored cart items as JSON.
        JSONObject sent = new JSONObject(request().getBody().readUtf8());
        assertEquals("42", sent.getString("userId"));
        assertEquals("career", sent.getJSONArray("items").getJSONObject(0).getString("sku"));
        assertEquals(1, cart.binding.cartItems.getChildCount());
        // The row's binding is recovered from the view's dataBinding tag; note that nameEditImage
        // is the view holding the language text.
        CartItemBinding row = (CartItemBinding) cart.binding.cartItems.getChildAt(0).getTag(R.id.dataBinding);
        assertEquals("Career report", row.mboundView2.getText().toString());
        assertEquals("15 Nov 2023", row.mboundView3.getText().toString());
        // Name and birth date are joined with a comma and a space.
        assertEquals("Ravi, 01-01-1990", row.mboundView5.getText().toString());
        assertEquals("Kannada", row.nameEditImage.getText().toString());
        assertEquals("499", cart.binding.totalView.getText().toString());
        assertEquals(View.GONE, cart.binding.progressView.getVisibility());
    }

    @Test
    public void theCouponDialogsCodeIsAppliedAndTheDialogCloses() throws Exception {
        CartActivity cart = openCart();
        // Consumes the cart-load request so that the next request() returns the coupon request.
        request();
        cart.binding.couponCodeView.performClick();
        ((EditText) cart.couponDialog.findViewById(R.id.coupon_input)).setText(" SAVE10 ");
        server.enqueue(new MockResponse().setBody(DISCOUNTED));
        cart.couponDialog.findViewById(R.id.apply_coupon_button).performClick();
        // The dialog closes as soon as apply is clicked, before the server has answered.
        assertFalse(cart.couponDialog.isShowing());
        JSONObject sent = new JSONObject(request().getBody().readUtf8());
        assertEquals("SAVE10", sent.getString("coupon"));
        // The coupon is sent together with the current cart, still at its undiscounted total.
        assertEquals("499", sent.getJSONObject("cart").getString("total"));
        until(() -> cart.binding.totalView.getText().toString().equals("399"));
        assertEquals("SAVE10", cart.binding.couponCodeView.getText().toString());
        // A successful coupon is also stored under couponDetails.
        assertEquals("SAVE10", SharedPreferenceMethods.getFromSharedPreference(app, "couponDetails"));

        server.enqueue(new MockResponse().setResponseCode(400));
        // Called directly with any code; a 400 reply yields the coupon_not_applied snackbar.
        cart.applyCoupon(cart.cartDetails, "OLD");
        assertEquals(app.getString(R.string.coupon_not_applied), snackbar(cart));

        // An empty input shows a toast, closes the dialog and sends nothing, which the unchanged
        // request count shows.
        int requests = server.getRequestCount();
        cart.binding.couponCodeView.performClick();
        cart.couponDialog.findViewById(R.id.apply_coupon_button).performClick();
        assertEquals(app.getString(R.string.enter_coupon_code), ShadowToast.getTextOfLatestToast());
        assertFalse(cart.couponDialog.isShowing());
        assertEquals(requests, server.getRequestCount());
    }

    @Test
    public void aDeepLinkCouponIsAppliedAndClearingItRemovesTheCoupon() throws Exception {
        // With a deep-link coupon stored, the cart load is followed by an automatic apply, so two
        // replies are queued in that order.
        SharedPreferenceMethods.setToSharedPreference(app, "deepLinkCoupon", "DEEP");
        server.enqueue(new MockResponse().setBody(CART));
        server.enqueue(new MockResponse().setBody(DISCOUNTED));
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        // Skips the load request; the second one is the apply.
        request();
        assertEquals("DEEP", new JSONObject(request().getBody().readUtf8()).getString("coupon"));
        until(() -> cart.binding.couponCodeView.getText().toString().equals("DEEP"));
        // Set after the apply so the clear below must remove this key too.
        SharedPreferenceMethods.setToSharedPreference(app, "notification_coupon", "PUSH");

        cart.binding.clearCoupon.performClick();
        // Clearing asks for confirmation; the reload queued here is requested only once the
        // positive button is pressed.
        server.enqueue(new MockResponse().setBody(CART));
        clickAlert(DialogInterface.BUTTON_POSITIVE);
        assertEquals(app.getString(R.string.apply_coupon), cart.binding.couponCodeView.getText().toString());
        // All three coupon keys are emptied and the applied flag is reset, so no coupon is carried
        // into the next load.
        for (String key : new String[]{"couponDetails", "deepLinkCoupon", "notification_coupon"}) {
            assertEquals("", SharedPreferenceMethods.getFromSharedPreference(app, key));
        }
        assertFalse(SharedPreferenceMethods.getBoolean(app, "couponApplied"));
        assertEquals("/cart", request().getPath());
        until(() -> cart.binding.totalView.getText().toString().equals("499"));
    }

    @Test
    public void buyNowAddsTheOfferedComboAndOpensTheCart() throws Exception {
        // Maps career to career_combo, so the loaded career item offers buy-now.
        SharedPreferenceMethods.setToSharedPreference(app, "upsellingCombos", "{\"career\":[\"career_combo\"]}");
        CartActivity cart = openCart();
        assertEquals(View.VISIBLE, cart.binding.buyNow.getVisibility());
        cart.binding.buyNow.performClick();
        // The combo is appended as the second stored cart item, tagged with source buy_now, and
        // the cart reopens itself to show it.
        JSONObject added = new JSONArray(SharedPreferenceMethods.getFromSharedPreference(app, "cartItems")).getJSONObject(1);
        assertEquals("career_combo", added.getString("sku"));
        assertEquals("buy_now", added.getString("source"));
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(CartActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theOrderIsPlacedAndTheBillingPaymentEndsUnpaid() throws Exception {
        // The billing product id must match the cart sku; the price of 499 is given as 499000000
        // micros, i.e. 1,000,000 micros per unit.
        ProductDetails career = new ProductDetails("career", BillingClient.ProductType.INAPP, "Career", "₹499", 499000000L, "INR");
        BillingClient.catalogue.add(career);
        CartActivity cart = openCart();
        request();
        // skuMap is filled only after the cart load and the billing lookup; for this single item
        // skuList is career, and the map points it at the catalogue entry.
        until(() -> cart.skuMap != null);
        assertEquals("career", cart.skuList);
        assertEquals(1, cart.productList.size());
        assertEquals(career, cart.skuMap.get("career"));

        server.enqueue(new MockResponse().setBody("{\"orderId\":\"9\"}"));
        // Paying posts the cart to /order; the reply is stored under orderDetails and a dialog
        // appears, while the stored cart items stay as they were and the screen stays open.
        cart.binding.pay.performClick();
        RecordedRequest order = request();
        assertEquals("/order", order.getPath());
        assertEquals("499", new JSONObject(order.getBody().readUtf8()).getJSONObject("cart").getString("total"));
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && latestAlert().isShowing());
        assertEquals("{\"orderId\":\"9\"}", SharedPreferenceMethods.getFromSharedPreference(app, "orderDetails"));
        assertEquals(View.GONE, cart.binding.progressView.getVisibility());
        assertFalse(cart.isFinishing());
        assertEquals("[{\"sku\":\"career\"}]", SharedPreferenceMethods.getFromSharedPreference(app, "cartItems"));

        clickAlert(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(latestAlert().isShowing());

        // A failed order reply shows the network_error snackbar and hides the progress view again.
        server.enqueue(new MockResponse().setResponseCode(500));
        cart.binding.pay.performClick();
        assertEquals(app.getString(R.string.network_error), snackbar(cart));
        assertEquals(View.GONE, cart.binding.progressView.getVisibility());
    }

    @Test
    public void payWithACartThatFailedToLoadSendsValidJson() throws Exception {
        // Both the load and the order fail; the order body must still parse, with cart as JSON
        // null because no cart details were loaded.
        server.enqueue(new MockResponse().setResponseCode(500));
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        request();
        server.enqueue(new MockResponse().setResponseCode(500));
        cart.binding.pay.performClick();
        JSONObject order = new JSONObject(request().getBody().readUtf8());
        assertTrue(order.isNull("cart"));
    }

    @Test
    public void theCartsDialogsCloseAndAnEmptyCartSaysSo() throws Exception {
        // An empty item list brings up an alert, which its positive button closes.
        server.enqueue(new MockResponse().setBody("{\"items\":[],\"total\":\"0\"}"));
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertTrue(latestAlert().isShowing());
        clickAlert(DialogInterface.BUTTON_POSITIVE);
        assertFalse(latestAlert().isShowing());

        // Cancelling the coupon dialog is expected to reset shouldShowDialog to false.
        SharedPreferenceMethods.setBoolean(app, "shouldShowDialog", true);
        cart.binding.couponCodeView.performClick();
        cart.couponDialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SharedPreferenceMethods.getBoolean(app, "shouldShowDialog"));
        assertFalse(cart.couponDialog.isShowing());
    }

    @Test
    public void theCouponListShowsTheCouponsOrANetworkErrorAndCloses() throws Exception {
        // The list requests /coupons with the stored user id as a query parameter and shows each
        // coupon as "code - description".
        server.enqueue(new MockResponse().setBody("{\"coupons\":[{\"code\":\"SAVE10\",\"description\":\"10% off\"}]}"));
        CouponListActivity list = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        assertEquals("/coupons?userId=42", request().getPath());
        ListView coupons = list.findViewById(R.id.coupon_list);
        until(() -> coupons.getAdapter() != null);
        assertEquals("SAVE10 - 10% off", coupons.getAdapter().getItem(0).toString());
        assertEquals(View.GONE, list.binding.progressBar.getVisibility());
        // Close sets the static couponListDismissed flag and finishes; tearDown resets that flag
        // for the other tests.
        list.findViewById(R.id.close_coupons).performClick();
        assertTrue(AppConstants.couponListDismissed);
        assertTrue(list.isFinishing());
        // An item click still returns its code as the coupon result extra after finishing has been
        // requested.
        coupons.performItemClick(null, 0, 0);
        assertEquals("SAVE10", shadowOf(list).getResultIntent().getStringExtra("coupon"));

        // A failed list load leaves a snackbar, no adapter and a hidden progress bar.
        server.enqueue(new MockResponse().setResponseCode(500));
        CouponListActivity failed = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        assertEquals(app.getString(R.string.network_error), snackbar(failed));
        assertEquals(View.GONE, failed.binding.progressBar.getVisibility());
        assertNull(((ListView) failed.findViewById(R.id.coupon_list)).getAdapter());
    }
}
