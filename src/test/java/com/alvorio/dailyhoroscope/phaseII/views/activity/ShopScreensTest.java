/*
 * Robolectric tests cover the shop screens: product details, combo product details, orders, and
 * the shipping dialog. setUp starts a MockWebServer whose dispatcher answers by path prefix and
 * points the checkoutBaseUrl preference at it. It also stores a user id and a default profile so
 * the screens can build their requests and profile sections. open builds a screen for the
 * career_combo sku and waits for its progress view to hide, settle waits for the load and the
 * signed-in reload, and shows searches the view tree for a text. Tests then check the activities'
 * package-visible fields and bindings, recorded requests, started intents, and the cartItems
 * preference.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.databinding.PurchaseItemBinding;
import com.alvorio.dailyhoroscope.view.prediction.activity.DownloadSampleActivity;
import com.alvorio.horoscope.kannada.R;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ShopScreensTest {

    /**
     * Three combo items in order (career, marriage, health) and one testimonial; later tests rely
     * on that order and count.
     */
    private static final String PRODUCT = "{\"product_details\":{\"sku\":\"career_combo\",\"name\":\"Career and marriage\","
            + "\"description\":\"Two reports\",\"price\":\"299\",\"testimonials\":[{\"title\":\"Asha's story\",\"videoId\":\"v1\"}],"
            + "\"comboProductSet\":[{\"sku\":\"career_report\",\"name\":\"Career\"},{\"sku\":\"marriage_report\",\"name\":\"Marriage\"},"
            + "{\"sku\":\"health_report\",\"name\":\"Health\"}]}}";
    private static final String ORDERS = "[{\"orderId\":\"A1\",\"productName\":\"Career\",\"purchaseDate\":\"05 Mar 2024\","
            + "\"profileName\":\"Ravi Kumar Shankaranarayana Rao\",\"dob\":\"05-03-1990\"}]";

    private Application app;
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new MockWebServer();
        // Matches on path prefix, so /product_details?sku=career_combo gets PRODUCT,
        // /orders?user_id=42 gets ORDERS, and any other path, such as /submit_review, gets an
        // empty JSON object.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                return new MockResponse().setBody(path.startsWith("/orders") ? ORDERS : path.startsWith("/product_details") ? PRODUCT : "{}");
            }
        });
        server.start();
        SharedPreferenceMethods.setToSharedPreference(app, "checkoutBaseUrl", server.url("/").toString());
        SharedPreferenceMethods.setToSharedPreference(app, "serverUserId", "42");
        SharedPreferenceMethods.setToSharedPreference(app, "defaultUser", "{\"userId\":7,\"userName\":\"Ravi\"}");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // Nulls field f on the FirebaseAuth instance, which outlives the test, after tests that
        // called LauncherActivityTest.signIn.
        FirebaseAuth.getInstance().f = null;
    }

    /**
     * Each pass sleeps 10 ms of real time and advances the looper 50 ms of virtual time, so
     * delayed posts such as message timeouts also progress; it gives up after 3000 passes.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    /** Waits for the screen's load and the signed-in user's reload to be answered and shown. */
    private void settle() throws InterruptedException {
        // The count must equal exactly 2, so settle only fits right after open, before any other
        // request is made.
        await(() -> server.getRequestCount() == 2);
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static boolean shows(View view, String text) {
        // Depth-first search that matches a TextView's whole text exactly; for a plain View the
        // loop never runs and the result is false.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private <T extends Activity> T open(Class<T> screen) throws InterruptedException {
        Intent intent = new Intent(app, screen).putExtra("source", "free_report_buy").putExtra("sku", "career_combo").putExtra("screen_name", "career_combo");
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // The progress view also hides after a failed load, so open returns in that case as well.
        await(() -> activity.findViewById(R.id.progress_details).getVisibility() == View.GONE);
        return activity;
    }

    private static void tapRow(RecyclerView list, int position) {
        // Without a measure and layout pass the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private void assertBuysNow(Activity screen) {
        Intent cart = shadowOf(screen).getNextStartedActivity();
        assertEquals(CartActivity.class.getName(), cart.getComponent().getClassName());
        assertEquals("buy_now", cart.getStringExtra("source"));
        // The cart is stored as JSON, so a quoted sku in the preference proves the product was
        // added.
        assertTrue(SharedPreferenceMethods.getFromSharedPreference(app, "cartItems").contains("\"career_combo\""));
    }

    @Test
    public void productDetailsShowsTheSkuSectionsAndBuysNow() throws Exception {
        // Signing in first causes the second request that settle waits for.
        LauncherActivityTest.signIn("u1@example.org");
        ProductDetails details = open(ProductDetails.class);
        // The first recorded request is the details load for the sku from the intent.
        assertEquals("/product_details?sku=career_combo", server.takeRequest().getPath());
        assertEquals("Career and marriage", details.summary.reportName.getText().toString());
        assertEquals("299", details.summary.price.getText().toString());
        assertTrue(shows(details.binding.rootView, "Ravi"));
        details.binding.paymentButton.performClick();
        assertBuysNow(details);
        settle();
        assertEquals(1, details.productList.size());

        // A sync callback empties productList at once and reloads it, which raises the request
        // count to 3: load, reload, and sync reload.
        new ProductDetailsSyncListener(details).onSyncComplete("");
        assertEquals(0, details.productList.size());
        await(() -> details.productList.size() == 1);
        assertEquals(3, server.getRequestCount());
    }

    @Test
    public void theProfileSectionAddsToTheCartOnceOrBuysNow() throws Exception {
        ProductDetails details = open(ProductDetails.class);
        View profileMenu = details.findViewById(R.id.view_add_to_cart);
        // The second click adds no duplicate; the cart keeps one entry with an empty parentSku and
        // source add_to_cart, and no screen is started.
        profileMenu.findViewById(R.id.btnaddcart).performClick();
        profileMenu.findViewById(R.id.btnaddcart).performClick();
        assertNull(shadowOf(details).getNextStartedActivity());
        assertFalse(details.isFinishing());
        assertEquals("[{\"sku\":\"career_combo\",\"parentSku\":\"\",\"source\":\"add_to_cart\"}]",
                SharedPreferenceMethods.getFromSharedPreference(app, "cartItems"));
        profileMenu.findViewById(R.id.btnbuynow).performClick();
        Intent cart = shadowOf(details).getNextStartedActivity();
        assertEquals(CartActivity.class.getName(), cart.getComponent().getClassName());
    }

    @Test
    public void aFailedLoadHidesTheProgressAndShowsNothing() throws Exception {
        // Replaced before open so that every request, including the first load, fails.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(500);
            }
        });
        ProductDetails details = open(ProductDetails.class);
        assertTrue(details.productList.isEmpty());
        assertEquals("", details.summary.reportName.getText().toString());
    }

    @Test
    public void reviewNeedsFeedbackAndARatingThenIsSent() throws Exception {
        ProductDetails details = open(ProductDetails.class);
        details.reviews.addReview.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText feedback = dialog.findViewById(R.id.feedback_input);
        View submit = dialog.findViewById(R.id.submit_feedback);
        // A two-letter text such as "ok" is refused with the feedback error, while "Very useful"
        // passes.
        feedback.setText("ok");
        submit.performClick();
        assertEquals(app.getString(R.string.pls_add_your_feedback), feedback.getError().toString());
        feedback.setText("Very useful");
        submit.performClick();
        // With no rating, a message appears and the dialog stays open; the second wait lets
        // virtual time pass until the message goes away.
        await(() -> shows(details.getWindow().getDecorView(), app.getString(R.string.pls_add_your_review)));
        assertTrue(dialog.isShowing());
        await(() -> !shows(details.getWindow().getDecorView(), app.getString(R.string.pls_add_your_review)));
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(4);
        submit.performClick();
        assertFalse(dialog.isShowing());
        await(() -> shows(details.getWindow().getDecorView(), app.getString(R.string.thankyou_review)));
        // The first recorded request is the details load; the second is the form-encoded review,
        // where the space in the text becomes %20.
        server.takeRequest();
        RecordedRequest review = server.takeRequest();
        assertEquals("POST /submit_review", review.getMethod() + " " + review.getPath());
        String body = review.getBody().readUtf8();
        assertTrue(body, body.contains("sku=career_combo") && body.contains("rating=4") && body.contains("review=Very%20useful"));

        // Another tap now shows an AlertDialog whose negative button dismisses it.
        details.reviews.addReview.performClick();
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        second.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(second.isShowing());
    }

    @Test
    public void testimonialVideoOpensAndClosingReleasesThePlayer() throws Exception {
        ProductDetails details = open(ProductDetails.class);
        tapRow(details.reviews.testimonialRecyclerView, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), "Asha's story"));
        // The player is the first child of testimonial_video; closing must remove exactly one of
        // its child views.
        ViewGroup player = (ViewGroup) ((ViewGroup) dialog.findViewById(R.id.testimonial_video)).getChildAt(0);
        int views = player.getChildCount();
        dialog.findViewById(R.id.img_close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(views - 1, player.getChildCount());
    }

    @Test
    public void comboItemOpensItsSampleSyncReloadsAndActionBuys() throws Exception {
        LauncherActivityTest.signIn("u1@example.org");
        ComboProductDetails combo = open(ComboProductDetails.class);
        settle();
        assertEquals(3, combo.summary.comboRecyclerView.getAdapter().getItemCount());
        combo.summary.viewSampleButton.performClick();
        android.app.AlertDialog items = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = items.getListView();
        // Position 1 is the second combo item, so the sample opens for marriage_report with
        // career_combo as parent and the default profile JSON.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertFalse(items.isShowing());
        Intent sample = shadowOf(combo).getNextStartedActivity();
        assertEquals(DownloadSampleActivity.class.getName(), sample.getComponent().getClassName());
        assertEquals("marriage_report", sample.getStringExtra("sku"));
        assertTrue(sample.getBooleanExtra("isFromNewUi", false));
        assertEquals("career_combo", sample.getStringExtra("parent_sku"));
        assertTrue(sample.getStringExtra("user_data").contains("\"userName\":\"Ravi\""));

        combo.summary.viewSampleButton.performClick();
        items = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        items.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(items.isShowing());

        // The callback empties comboItems right away and reloads all three.
        new ComboProductCallbacks(combo).onSyncComplete("");
        assertEquals(0, combo.comboItems.size());
        await(() -> combo.comboItems.size() == 3);
        combo.binding.paymentButton.performClick();
        assertBuysNow(combo);
    }

    @Test
    public void ordersListTheirRowsAndTheHelpDialogCloses() throws Exception {
        YourOrdersActivity orders = Robolectric.buildActivity(YourOrdersActivity.class).setup().get();
        await(() -> orders.orders.size() == 1);
        // The user id in the query comes from the serverUserId preference.
        assertEquals("/orders?user_id=42", server.takeRequest().getPath());
        RecyclerView list = orders.findViewById(R.id.orders_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Data binding keeps each row's binding in the root view's tag, which gives typed access
        // to the row's text views.
        PurchaseItemBinding row = (PurchaseItemBinding) list.getChildAt(0).getTag(R.id.dataBinding);
        assertEquals("Order ID: A1", row.idText.getText().toString());
        assertEquals("Career", row.prdTxt.getText().toString());
        assertEquals("On 05 Mar 2024", row.txtDate.getText().toString());
        // The dob 05-03-1990 is shown as 05 Mar 1990 after the profile name and a comma.
        assertEquals("Ravi Kumar Shankaranarayana Rao,\n 05 Mar 1990", row.detailText.getText().toString());

        orders.findViewById(R.id.btn_orders_help).performClick();
        assertTrue(orders.ordersDialog.isShowing());
        ((AlertDialog) orders.ordersDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(orders.ordersDialog.isShowing());
    }

    @Test
    public void shippingDialogDismisses() {
        ShippingDetailsActivity shipping = Robolectric.buildActivity(ShippingDetailsActivity.class).setup().get();
        // The dialog is already showing after setup, and its positive button dismisses it.
        assertTrue(shipping.shippingDialog.isShowing());
        shipping.shippingDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(shipping.shippingDialog.isShowing());
    }
}
