/*
 * Robolectric tests cover the settings screen, the reward-point screen, Paytm checkout, and the
 * handler that picks push topics from purchases. Each test builds the activity, acts through
 * clicks or text, and checks preferences, started intents, snackbars and the topic set taken from
 * the FirebaseMessaging instance. Network calls go to a MockWebServer whose URL is written to the
 * checkoutBaseUrl preference before the screen is built. Background results are awaited with
 * until, which idles the main looper between short real sleeps. setUp clears the tracked list so
 * waits on it see only this test's entries, and tearDown empties the topics, shuts the server and
 * calls into two Paytm SDK classes.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.presenter.MessagingSubscriptionsHandler;
import com.alvorio.dailyhoroscope.view.prediction.activity.AccountDeletionActivity;
import com.alvorio.horoscope.kannada.R;
import com.google.firebase.messaging.FirebaseMessaging;
import com.moengage.core.internal.r0;
import com.paytm.pgsdk.PaytmPGActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Set;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class SettingsRewardsPaytmTest {

    /**
     * Also forms the preference key fcm_notif_status_horoscope_kn that records the switch state.
     */
    private static final String TOPIC = "horoscope_kn";

    private final MockWebServer server = new MockWebServer();
    /**
     * Taken from the FirebaseMessaging instance, which outlives each test, so tearDown must clear
     * the set.
     */
    private final Set<String> topics = FirebaseMessaging.getInstance().topics;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        r0.c.tracked.clear();
    }

    @After
    public void tearDown() throws Exception {
        topics.clear();
        server.shutdown();
        com.paytm.pgsdk.b.a().c();
        com.paytm.pgsdk.o.a().a = null;
    }

    /**
     * Allows up to 3000 passes of 10 ms, about 30 s, idling the main looper first so posted
     * results land before each check.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Waits until a snackbar's text view exists and then returns its text.
     */
    private static String snackbar(Activity activity) throws InterruptedException {
        until(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        return ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    private String pref(String key) {
        return SharedPreferenceMethods.getFromSharedPreference(app, key);
    }

    /**
     * Consumes the next started intent, so two calls in a row return two different starts.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void onlyATenDigitNumberIsSavedWithTheWhatsAppConsent() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Five digits are rejected with mobile_err, and phoneNumber stays empty.
        settings.phoneBinding.phoneInput.setText("98450");
        settings.findViewById(R.id.save_phone).performClick();
        assertEquals(app.getString(R.string.mobile_err), snackbar(settings));
        assertEquals("", pref("phoneNumber"));

        // Ten digits with the box ticked store both the number and the WhatsApp consent flag.
        settings.phoneBinding.phoneInput.setText("9845012345");
        settings.phoneBinding.whatsappCheckBox.setChecked(true);
        settings.findViewById(R.id.save_phone).performClick();
        assertEquals("9845012345", pref("phoneNumber"));
        assertTrue(SharedPreferenceMethods.getBoolean(app, "is_whatsapp_permission_enabled"));
    }

    @Test
    public void theNotificationSwitchSubscribesAndUnsubscribesTheTopic() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The first click turns notifications on. Once stored, the state is "true", the topic is
        // subscribed, and default holds the topic.
        settings.binding.notificationSwitch.performClick();
        until(() -> "true".equals(pref("fcm_notif_status_" + TOPIC)));
        assertTrue(topics.contains(TOPIC));
        assertEquals(TOPIC, pref("default"));
        assertEquals(View.VISIBLE, settings.binding.notificationsOnText.getVisibility());

        // default is emptied first so the later check shows that turning off does not write the
        // topic back.
        SharedPreferenceMethods.setToSharedPreference(app, "default", "");
        settings.binding.notificationSwitch.performClick();
        until(() -> "false".equals(pref("fcm_notif_status_" + TOPIC)));
        // Extra passes let late callbacks run, so the assertions below see the final state rather
        // than the first write.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertFalse(topics.contains(TOPIC));
        assertEquals("false", pref("fcm_notif_status_" + TOPIC));
        assertEquals("", pref("default"));
        assertEquals(View.VISIBLE, settings.binding.notificationsOffText.getVisibility());
        assertFalse(SharedPreferenceMethods.getBoolean(app, "enableNotifications"));
    }

    @Test
    public void theDependentOptionFollowsItsSwitchAndTheScreenOpensDeletionAndCloses() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Each click flips the switch, and dependentOption's enabled state follows it.
        settings.binding.optionSwitch.performClick();
        assertTrue(settings.binding.dependentOption.isEnabled());
        settings.binding.optionSwitch.performClick();
        assertFalse(settings.binding.dependentOption.isEnabled());

        // Both entries open AccountDeletionActivity; each next call consumes one of the two
        // starts.
        settings.findViewById(R.id.delete_account).performClick();
        assertEquals(AccountDeletionActivity.class.getName(), next(settings));
        settings.findViewById(R.id.delete_account_button).performClick();
        assertEquals(AccountDeletionActivity.class.getName(), next(settings));
        settings.findViewById(R.id.close_settings).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void theRewardLinkShowsThePointsAndRedeemingOpensTheLauncherAtCategoryZero() throws Exception {
        SharedPreferenceMethods.setToSharedPreference(app, "reward_points", "120");
        SplashActivityTest.registerUser();
        // The show_reward deep link, routed and launched, makes the launcher start
        // RewardPointActivity, whose intent builds the screen below.
        LauncherActivity home = LauncherActivityTest.launch(SplashActivityTest.route(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/show_reward?utm_source=whatsapp"))));
        RewardPointActivity rewards = Robolectric.buildActivity(RewardPointActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("120", ((TextView) rewards.findViewById(R.id.reward_points_text)).getText().toString());
        rewards.findViewById(R.id.reward_points_button).performClick();
        // Redeeming shows the progress view, then opens the launcher with category_id "0" and an
        // empty FROM, and finishes.
        assertEquals(View.VISIBLE, rewards.binding.progressView.getVisibility());
        Intent launcher = shadowOf(rewards).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), launcher.getComponent().getClassName());
        assertEquals("0", launcher.getStringExtra("category_id"));
        assertEquals("", launcher.getStringExtra("FROM"));
        assertTrue(rewards.isFinishing());
        // After 100 ms of virtual time the progress view is hidden again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, rewards.binding.progressView.getVisibility());
        // The 120 points end up recorded as the attribute string ATTRIBUTE reward_points=120.
        until(() -> r0.c.tracked.contains("ATTRIBUTE reward_points=120"));

        // Built with no extras, the screen still sets up, and its back button finishes it.
        RewardPointActivity back = Robolectric.buildActivity(RewardPointActivity.class).setup().get();
        back.findViewById(R.id.reward_back).performClick();
        assertTrue(back.isFinishing());
    }

    /**
     * Enqueues a single response before start, since a MockWebServer can only be started once per
     * test. The preferences supply the order: payTm_taxid becomes ORDER_ID 77, serverUserId
     * becomes CUST_ID 42, and the email and the Amount extra 499 fill the rest.
     */
    private PaytmActivity pay(MockResponse checksum) throws Exception {
        server.enqueue(checksum);
        server.start();
        SharedPreferenceMethods.setToSharedPreference(app, "checkoutBaseUrl", server.url("/").toString());
        SharedPreferenceMethods.setToSharedPreference(app, "payTm_taxid", "77");
        SharedPreferenceMethods.setToSharedPreference(app, "serverUserId", "42");
        SharedPreferenceMethods.setToSharedPreference(app, "emailId", "ravi@example.org");
        return Robolectric.buildActivity(PaytmActivity.class,
                new Intent(app, PaytmActivity.class).putExtra("Amount", "499")).setup().get();
    }

    @Test
    public void aChecksumStartsThePaymentOfTheOrder() throws Exception {
        PaytmActivity paytm = pay(new MockResponse().setBody("CHK123"));
        // The checksum call is asynchronous, so the test waits until the gateway start has been
        // recorded.
        until(() -> shadowOf(paytm).peekNextStartedActivity() != null);
        Intent gateway = shadowOf(paytm).getNextStartedActivity();
        Bundle order = gateway.getBundleExtra("Parameters");
        assertEquals(PaytmPGActivity.class.getName(), gateway.getComponent().getClassName());
        assertEquals("77", order.getString("ORDER_ID"));
        assertEquals("42", order.getString("CUST_ID"));
        assertEquals("499", order.getString("TXN_AMOUNT"));
        assertEquals("ravi@example.org", order.getString("EMAIL"));
        assertEquals("CHK123", order.getString("CHECKSUMHASH"));
        // The checksum request goes to /paytm/checksum with a JSON body carrying the same amount.
        RecordedRequest request = server.takeRequest();
        assertEquals("/paytm/checksum", request.getPath());
        assertEquals("499", new JSONObject(request.getBody().readUtf8()).getString("TXN_AMOUNT"));

        // Building the gateway activity from that intent is enough for the payment to end as
        // TXN_FAILURE in the preference and for PaytmActivity to finish.
        Robolectric.buildActivity(PaytmPGActivity.class, gateway).setup();
        assertEquals("TXN_FAILURE", pref("paytm_txn_status"));
        assertTrue(paytm.isFinishing());
    }

    @Test
    public void aChecksumErrorShowsTheNetworkError() throws Exception {
        // A 500 from the checksum endpoint shows network_error and hides the progress bar.
        PaytmActivity paytm = pay(new MockResponse().setResponseCode(500));
        assertEquals(app.getString(R.string.network_error), snackbar(paytm));
        assertEquals(View.GONE, paytm.binding.progressBar.getVisibility());
    }

    @Test
    public void purchasesChooseThePushTopics() {
        MessagingSubscriptionsHandler handler = new MessagingSubscriptionsHandler();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // With no purchase key stored, the subscribed topic is NotPurchasedAnything.
        handler.setSubscription(app);
        assertTrue(topics.contains("NotPurchasedAnything"));
        handler.setKeyForPurchase(activity, "daily_horoscope_report");
        handler.setSubscription(app);
        assertTrue(topics.contains("PurchasedDailyHoroscope"));
        // Each new purchase swaps the old combined topic for a new one, so the previous topic is
        // gone.
        handler.setKeyForPurchase(activity, "horoscope_matching_report");
        handler.setSubscription(app);
        assertTrue(topics.contains("PurchasedDailyHoroscopeAndPurchasedHoroscopeMatchingReport"));
        assertFalse(topics.contains("PurchasedDailyHoroscope"));
        // The combined topic lists purchases in a fixed order, not the order of purchase: the
        // in-depth report, bought last, sits between the other two.
        handler.setKeyForPurchase(activity, "in_depth_horoscope_report.749");
        handler.setSubscription(app);
        assertTrue(topics.contains("PurchasedDailyHoroscopeAndPurchasedIndepthHoroscopeReportAndPurchasedHoroscopeMatchingReport"));
        assertFalse(topics.contains("PurchasedDailyHoroscopeAndPurchasedHoroscopeMatchingReport"));
    }
}
