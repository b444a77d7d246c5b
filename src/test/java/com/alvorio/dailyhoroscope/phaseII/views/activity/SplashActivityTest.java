/*
 * Robolectric tests start SplashActivity with various launch intents and stored preferences, then
 * read the activity it starts next to check where it routes. Other test classes reuse the static
 * helpers: registerUser writes the preferences of a registered user with a default profile, and
 * route builds, runs and idles a splash screen and returns its next started intent. setUp clears
 * the tracked list so assertions see only this test's entries. tearDown empties the static billing
 * catalogue that the price-caching tests fill. Further tests cover the version label, the title
 * animation, the cached subscription prices and the applied locale.
 */
package com.alvorio.dailyhoroscope.phaseII.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.view.WebViewActivity;
import com.alvorio.dailyhoroscope.view.consultancy.activity.AstrologerDetails;
import com.alvorio.dailyhoroscope.view.consultancy.activity.StartConsultation;
import com.alvorio.dailyhoroscope.view.prediction.activity.DownloadSampleActivity;
import com.alvorio.dailyhoroscope.view.prediction.useractivity.UserListAll;
import com.alvorio.dailyhoroscope.view.subscription.SubscriptionList;
import com.alvorio.dailyhoroscope.phaseII.views.activity.user.UserAddActivity;
import com.android.billingclient.api.BillingClient;
import com.moengage.core.internal.r0;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Application context used for every preference read and write in these tests.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Empties the tracked event list so that counts and last-entry checks see only entries
        // made during this test.
        r0.c.tracked.clear();
    }

    @After
    public void tearDown() {
        // catalogue is static on BillingClient, so products added by one test would otherwise
        // still be there in later tests.
        BillingClient.catalogue.clear();
    }

    /** A user registered on the server with a valid default profile (Ravi). */
    public static void registerUser() {
        Application app = RuntimeEnvironment.getApplication();
        // With this flag false the splash skips the language screen;
        // firstLaunchGoesToChangeLanguage shows where it goes when the flag is unset.
        SharedPreferenceMethods.setBoolean(app, "isFirstAppLaunch", false);
        // A stored serverUserId plus a defaultUser send the splash to category screens; with only
        // the flag set, unregisteredUserGoesToAddAProfile routes to UserAddActivity instead.
        SharedPreferenceMethods.setToSharedPreference(app, "serverUserId", "42");
        SharedPreferenceMethods.setToSharedPreference(app, "defaultUser",
                "{\"userId\":7,\"userName\":\"Ravi\",\"userGender\":\"Male\",\"userDob\":\"01-01-1990\",\"userPob\":\"Mysuru\"}");
    }

    /** Starts the app with the intent; the screen the splash opens next. */
    public static Intent route(Intent intent) {
        // setup() takes the activity through create, start and resume, so any navigation scheduled
        // in those callbacks is already queued.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, intent).setup();
        // Advances the main looper clock by 600 ms so delayed work posted by the splash runs
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Returns null when nothing was started, and callers then fail on getComponent().
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    /**
     * A null action or data leaves that extra absent, which differs from an empty string; the
     * category 5 check with nulls relies on this.
     */
    private Intent routeCategory(String category, String action, String data) {
        Intent intent = new Intent().putExtra("category_id", category);
        if (action != null) intent.putExtra("deepLinkAction", action);
        if (data != null) intent.putExtra("deepLinkData", data);
        return route(intent);
    }

    @Test
    public void showsTheVersionAndFadesInTheTitle() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // The label text is matched exactly, so any change to the version string changes this
        // assertion.
        assertEquals("V 2.0.5.3-Kan", splash.binding.tvVersion.getText().toString());
        assertNotNull(splash.binding.tvHoro.getAnimation());
        // 0xFFFFFFFF is opaque white as an ARGB int.
        assertEquals(0xFFFFFFFF, splash.binding.tvHoro.getCurrentTextColor());
    }

    @Test
    public void firstLaunchGoesToChangeLanguage() {
        // Preferences start empty, so no first-launch flag is stored and the splash opens the
        // language screen with category "0".
        Intent next = route(new Intent());
        assertEquals(ChangeLanguageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("start", next.getStringExtra("from"));
        assertEquals("0", next.getStringExtra("category_id"));
    }

    @Test
    public void unregisteredUserGoesToAddAProfile() {
        SharedPreferenceMethods.setBoolean(app, "isFirstAppLaunch", false);
        // Without a serverUserId the user goes to add a profile, even though category 9 is given.
        Intent next = routeCategory("9", "", "");
        assertEquals(UserAddActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("start", next.getStringExtra("from"));
    }

    @Test
    public void registeredUserGoesToTheCategoryScreenWithTheExtras() {
        registerUser();
        // Maps each category id to its expected screen; every case also checks that category,
        // action and data pass through unchanged.
        Object[][] routes = {
                {"2", YourOrdersActivity.class}, {"8", ChangeLanguageActivity.class}, {"9", UserListAll.class},
                {"10", AstrologerDetails.class}, {"11", StartConsultation.class}, {"15", DownloadSampleActivity.class},
                {"32", RewardPointActivity.class}, {"5", LauncherActivity.class}};
        for (Object[] categoryRoute : routes) {
            Intent next = routeCategory((String) categoryRoute[0], "7", "data");
            assertEquals(((Class<?>) categoryRoute[1]).getName(), next.getComponent().getClassName());
            assertEquals(categoryRoute[0], next.getStringExtra("category_id"));
            assertEquals("7", next.getStringExtra("deepLinkAction"));
            assertEquals("data", next.getStringExtra("deepLinkData"));
        }
        // With category 31 and action "12" the subscription list receives the yearly sku.
        Intent subscription = routeCategory("31", "12", "");
        assertEquals(SubscriptionList.class.getName(), subscription.getComponent().getClassName());
        assertEquals("dailypredictions_1year", subscription.getStringExtra("sku"));
        // Category 5 without action or data extras marks the launcher start as coming from Home.
        assertEquals("Home", routeCategory("5", null, null).getStringExtra("navigateFrom"));
    }

    @Test
    public void productDeepLinkStoresTheCouponAndOpensTheProduct() throws Exception {
        registerUser();
        // Category 14 carries JSON data: the coupon is saved under deepLinkCoupon, and the sku is
        // forwarded with source free_report_buy.
        Intent next = routeCategory("14", "", new JSONObject().put("coupon", "FEST10").put("sku", "career_report").toString());
        assertEquals(com.alvorio.dailyhoroscope.phaseII.views.activity.ProductDetails.class.getName(), next.getComponent().getClassName());
        assertEquals("career_report", next.getStringExtra("sku"));
        assertEquals("free_report_buy", next.getStringExtra("source"));
        assertEquals("FEST10", SharedPreferenceMethods.getFromSharedPreference(app, "deepLinkCoupon"));

        // isCombo true switches the target to ComboProductDetails, which still receives the sku.
        next = routeCategory("14", "", new JSONObject().put("isCombo", true).put("sku", "combo_1").toString());
        assertEquals(ComboProductDetails.class.getName(), next.getComponent().getClassName());
        assertEquals("combo_1", next.getStringExtra("sku"));
    }

    @Test
    public void malformedProductDeepLinkFallsBackToTheLauncher() {
        registerUser();
        // Data that cannot be parsed as JSON falls back to the launcher instead of throwing.
        Intent next = routeCategory("14", "", "{not json");
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void whatsAppLinkOpensTheLauncherAndTracksTheCampaign() {
        registerUser();
        // A VIEW link with path redeem_reward and utm_source=whatsapp stores the campaign name and
        // records a tracked event.
        Intent next = route(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/redeem_reward?utm_source=whatsapp")));
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Whatsapp", SharedPreferenceMethods.getFromSharedPreference(app, "campaign_name"));
        // Reads the newest entry; passing it as the message prints it when an assertion fails.
        String tracked = r0.c.tracked.get(r0.c.tracked.size() - 1);
        assertTrue(tracked, tracked.startsWith("EVENT Whatsapp Event Tracking"));
        assertTrue(tracked, tracked.contains("campagin=Redeem reward points"));
    }

    @Test
    public void linkWithoutCategoryOpensTheWebPage() {
        registerUser();
        String url = "https://example.org/blog/today";
        // An https link without a category opens WebViewActivity with the link in the URL extra.
        Intent next = route(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getStringExtra("URL"));

        // Builds the web page from that exact intent to check that its WebView, the first child of
        // the content view, loads the same URL.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        WebView webView = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        // The same path over http, and also with category 30, goes to the launcher instead of the
        // web page.
        next = route(new Intent(Intent.ACTION_VIEW, Uri.parse("http://example.org/blog/today")));
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
        next = route(new Intent(Intent.ACTION_VIEW, Uri.parse("http://example.org/blog/today")).putExtra("category_id", "30"));
        assertEquals(LauncherActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void newIntentRoutesAgainOnStart() {
        registerUser();
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org/today"))).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        SplashActivity splash = controller.get();
        // routeOnResume is set after the first routing, and it lets a later start route again.
        assertTrue(splash.routeOnResume);
        assertEquals(WebViewActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // Replaces the intent, then stops and restarts the activity so that the new category 2 is
        // routed to YourOrdersActivity.
        controller.newIntent(new Intent().putExtra("category_id", "2")).stop().restart().start();
        assertEquals(YourOrdersActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void subscriptionPricesAreCachedOnStart() throws Exception {
        // Three SUBS products and one INAPP product; the half-yearly one has no display price and
        // zero micros.
        BillingClient.catalogue.add(new com.android.billingclient.api.ProductDetails("dailypredictions_1month", BillingClient.ProductType.SUBS, "Monthly", "₹99.00", 99_000_000L, "INR"));
        BillingClient.catalogue.add(new com.android.billingclient.api.ProductDetails("dailypredictions_6month", BillingClient.ProductType.SUBS, "Half-yearly", null, 0L, null));
        BillingClient.catalogue.add(new com.android.billingclient.api.ProductDetails("dailypredictions_1year", BillingClient.ProductType.SUBS, "Yearly", "₹899.99", 899_990_000L, "INR"));
        BillingClient.catalogue.add(new com.android.billingclient.api.ProductDetails("career_report", BillingClient.ProductType.INAPP, "Career", "₹199.00", 199_000_000L, "INR"));

        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(SharedPreferenceMethods.getBoolean(app, "isSubscriptionDetailsStored"));
        JSONObject products = new JSONObject(SharedPreferenceMethods.getFromSharedPreference(app, "subscriptionProductList"));
        // Only the three SUBS products are stored; career_report is left out.
        assertEquals(3, products.length());
        JSONObject yearly = products.getJSONObject("dailypredictions_1year");
        assertEquals("Yearly", yearly.getString("title"));
        // Price comes from micros: 899_990_000 / 1_000_000 = 899.99.
        assertEquals("899.99", yearly.getString("price"));
        assertEquals("₹899.99", yearly.getString("priceDisplayed"));
        assertEquals("INR", yearly.getString("currency"));
        // Zero micros gives 0 / 1_000_000 written as "0.0".
        assertEquals("0.0", products.getJSONObject("dailypredictions_6month").getString("price"));
    }

    @Test
    public void storedSubscriptionPricesAreNotQueriedAgain() {
        // With the stored flag already true, the splash does not query products, so the list
        // preference keeps reading as "".
        SharedPreferenceMethods.setBoolean(app, "isSubscriptionDetailsStored", true);
        BillingClient.catalogue.add(new com.android.billingclient.api.ProductDetails("dailypredictions_1month", BillingClient.ProductType.SUBS, "Monthly", "₹99.00", 99_000_000L, "INR"));
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals("", SharedPreferenceMethods.getFromSharedPreference(app, "subscriptionProductList"));
    }

    @Test
    public void appliesTheChosenLanguage() {
        SharedPreferenceMethods.setToSharedPreference(app, "language", "en");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        // The stored language is applied to the configuration when the activity is created.
        assertEquals(new Locale("en"), splash.getResources().getConfiguration().getLocales().get(0));
        SharedPreferenceMethods.setToSharedPreference(app, "language", "kn");
        // onConfigurationChanged reads the stored language again, so the new "kn" value takes
        // effect.
        splash.onConfigurationChanged(splash.getResources().getConfiguration());
        assertEquals(new Locale("kn"), splash.getResources().getConfiguration().getLocales().get(0));
    }
}
