/*
 * Robolectric tests for PredictionFragment inside LauncherActivity, covering tab switching,
 * purchase buttons and loading predictions from the server. The earlier tests feed predictions as
 * JSON stored under predictionData in shared preferences. The start() tests instead go through the
 * splash against a MockWebServer, whose answers are set per path in responses; apiBaseUrl points
 * at /predict and reportsBaseUrl at the server root. Launching, routing and user registration use
 * helpers from LauncherActivityTest and SplashActivityTest. tearDown clears the product prices,
 * the billing catalogue and the tracked event list, all static and shared between tests.
 */
package com.alvorio.dailyhoroscope.view.prediction.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.phaseII.views.activity.LauncherActivity;
import com.alvorio.dailyhoroscope.phaseII.views.activity.LauncherActivityTest;
import com.alvorio.dailyhoroscope.phaseII.views.activity.SplashActivityTest;
import com.alvorio.dailyhoroscope.presenter.StaticMethods;
import com.alvorio.horoscope.kannada.R;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.moengage.core.internal.r0;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class PredictionFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    /** What the server answers by path; other paths answer 503. */
    private final Map<String, String> responses = new ConcurrentHashMap<>();

    @Before
    public void setUp() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Matched on the full path including any query. A test that puts nothing in
                // responses gets 503 for every request, which is how the server-down case is made.
                String body = responses.get(request.getPath());
                return body == null ? new MockResponse().setResponseCode(503) : new MockResponse().setBody(body);
            }
        });
        // Both base URLs are stored before any activity starts, so the first requests already go
        // to the mock server.
        SharedPreferenceMethods.setToSharedPreference(app, "apiBaseUrl", server.url("/predict").toString());
        SharedPreferenceMethods.setToSharedPreference(app, "reportsBaseUrl", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        StaticMethods.productPrices.clear();
        BillingClient.catalogue.clear();
        r0.c.tracked.clear();
    }

    /** The launcher's predictions of one kind (0 sun sign, 1 numerology, 2 panchanga). */
    private PredictionFragment predictions(int kind) {
        // Each call starts a new launcher; kind 0 keeps its default option, and the others click
        // optionButtons[kind] first.
        LauncherActivity launcher = LauncherActivityTest.launch(new Intent());
        if (kind > 0) {
            launcher.optionButtons[kind].performClick();
        }
        return (PredictionFragment) launcher.getSupportFragmentManager().findFragmentById(R.id.prediction_container);
    }

    private void storePredictions(String... keysAndTexts) throws Exception {
        JSONObject data = new JSONObject();
        // Arguments are read as key and text pairs: ("today", "Today's") stores
        // {"today":"Today's"}. An odd count runs past the end of the array and throws.
        for (int i = 0; i < keysAndTexts.length; i += 2) {
            data.put(keysAndTexts[i], keysAndTexts[i + 1]);
        }
        SharedPreferenceMethods.setToSharedPreference(app, "predictionData", data.toString());
    }

    private String text(PredictionFragment fragment, int id) {
        return ((TextView) fragment.requireView().findViewById(id)).getText().toString();
    }

    private void assertChosen(Button chosen, Button other) {
        // Selection and colour must agree: the chosen button is selected with white text, its
        // partner unselected with applegreen text.
        assertTrue(chosen.isSelected());
        assertFalse(other.isSelected());
        assertEquals(ContextCompat.getColor(app, R.color.white), chosen.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(app, R.color.applegreen), other.getCurrentTextColor());
    }

    @Test
    public void eachTabShowsItsOwnPredictionRecoloursItsPairAndTracksItsEvent() throws Exception {
        storePredictions("today", "Today's", "tomorrow_sunsign", "Sun sign tomorrow", "tomorrow_numerology", "Numerology tomorrow",
                "tomorrow_panchanga", "Panchanga tomorrow", "current_sookshma", "Current", "next_sookshma", "Next",
                "first_tab", "First", "secondary_tab", "Second");
        // For each kind, the expected text from that kind's own tomorrow key and the name its
        // tracked event must contain.
        String[][] tomorrows = {{"Sun sign tomorrow", "Tomorrow's SunSign"}, {"Numerology tomorrow", "Tomorrow's Numerology"},
                {"Panchanga tomorrow", "Tomorrow's Panchanga"}};
        for (int kind = 0; kind < 3; kind++) {
            PredictionFragment fragment = predictions(kind);
            fragment.tomorrowButton.performClick();
            assertEquals(tomorrows[kind][0], text(fragment, R.id.prediction_text));
            assertChosen(fragment.tomorrowButton, fragment.todayButton);
            // The last tracked entry must be the event of this very click.
            String event = r0.c.tracked.get(r0.c.tracked.size() - 1);
            assertTrue(event, event.contains(tomorrows[kind][1]));
        }
        PredictionFragment fragment = predictions(0);
        // Each row holds the button to click, its partner, the section that must then be shown,
        // the text view to read and the expected text. The rows run in order, and the last returns
        // to the plain prediction layout.
        Object[][] tabs = {
                {fragment.currentSookshmaButton, fragment.nextSookshmaButton, fragment.sookshmaSection, R.id.sookshma_text, "Current"},
                {fragment.nextSookshmaButton, fragment.currentSookshmaButton, fragment.sookshmaSection, R.id.sookshma_text, "Next"},
                {fragment.firstTabButton, fragment.secondTabButton, fragment.tabbedSection, R.id.tabbed_text, "First"},
                {fragment.secondaryTab, fragment.primaryTab, fragment.predictionLayout, R.id.prediction_text, "Second"},
                {fragment.todayButton, fragment.tomorrowButton, fragment.predictionLayout, R.id.prediction_text, "Today's"}};
        for (Object[] tab : tabs) {
            ((Button) tab[0]).performClick();
            assertEquals(tab[4], text(fragment, (Integer) tab[3]));
            assertTrue(((View) tab[2]).isShown());
            assertChosen((Button) tab[0], (Button) tab[1]);
        }
        assertTrue(r0.c.tracked.stream().anyMatch(event -> event.contains("Next Sookshmaparana")));
        fragment.currentSookshmaButton.performClick();
        // The back button in the sookshma section returns to the prediction layout and hides that
        // section.
        fragment.requireView().findViewById(R.id.sookshma_back).performClick();
        assertTrue(fragment.predictionLayout.isShown());
        assertFalse(fragment.sookshmaSection.isShown());
    }

    @Test
    public void subscribeAndPurchaseStartTheBillingFlowForTheirProductWhichEndsUnpaid() {
        PredictionFragment sunSign = predictions(0);
        // The sun-sign screen does not show a subscribe button, so its purchase is tested through
        // sookshma_purchase.
        assertFalse(sunSign.requireView().findViewById(R.id.subscribe_button).isShown());
        Object[][] buttons = {{predictions(1), R.id.subscribe_button, "numerology"}, {predictions(2), R.id.subscribe_button, "panchanga"},
                {sunSign, R.id.sookshma_purchase, "sookshma_predictions"}};
        for (Object[] button : buttons) {
            BillingClient.catalogue.clear();
            // The catalogue holds only the one product the button should buy; 49_000_000 micros is
            // the listed 49.00.
            BillingClient.catalogue.add(new ProductDetails((String) button[2], BillingClient.ProductType.SUBS, "Plan", "₹49.00", 49_000_000L, "INR"));
            ((PredictionFragment) button[0]).requireView().findViewById((Integer) button[1]).performClick();
            // Every flow ends unpaid here, so each button must end with this toast. Resetting it
            // keeps the next check from reading an old toast.
            assertEquals("The purchase was not completed.", ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
    }

    /** Texts of the user's two days and tabs, as the horoscope server answers them. */
    private static String served(String version) {
        // Builds a JSON answer whose four texts start with version; served("Old") gives "Old
        // today" for today and "Old tomorrow" for tomorrow_sunsign.
        return "{\"today\":\"" + version + " today\",\"tomorrow_sunsign\":\"" + version + " tomorrow\",\"first_tab\":\""
                + version + " first\",\"next_sookshma\":\"" + version + " next\"}";
    }

    /** A registered user's start: the splash loads the home's data, then opens the launcher. */
    private LauncherActivity start() throws Exception {
        SplashActivityTest.registerUser();
        Intent next = SplashActivityTest.route(new Intent());
        // Waits until the splash has made two requests, then idles the main looper 50 times at 10
        // ms so their responses are handled before the launcher opens.
        LauncherActivityTest.await(() -> server.getRequestCount() == 2);
        for (int i = 0; i < 50; i++) {
            Thread.sleep(10);
            LauncherActivityTest.idle();
        }
        // The launcher is opened with the intent the splash route produced.
        return LauncherActivityTest.launch(next);
    }

    private PredictionFragment shown(LauncherActivity launcher) {
        return (PredictionFragment) launcher.getSupportFragmentManager().findFragmentById(R.id.prediction_container);
    }

    @Test
    public void aRegisteredStartShowsTheUsersPredictionsAndEachRefreshFetchesTheNewOnes() throws Exception {
        responses.put("/predict", served("Old"));
        PredictionFragment fragment = shown(start());
        // Both request bodies are read and joined, so the check does not depend on which request
        // arrived first. One must carry the md5 of "PREDICTIONS" and the user's name.
        String sent = server.takeRequest().getBody().readUtf8() + server.takeRequest().getBody().readUtf8();
        assertTrue(sent, sent.contains("rt=" + StaticMethods.md5("PREDICTIONS")) && sent.contains("Ravi"));
        assertEquals("Old today", text(fragment, R.id.prediction_text));
        fragment.tomorrowButton.performClick();
        assertEquals("Old tomorrow", text(fragment, R.id.prediction_text));

        // Each row holds a tab button, the refresh button of its section and the text view that
        // refresh updates.
        int[][] tabsAndRefreshes = {{R.id.today_button, R.id.prediction_refresh, R.id.prediction_text},
                {R.id.first_tab_button, R.id.tabbed_refresh, R.id.tabbed_text},
                {R.id.next_sookshma_button, R.id.sookshma_refresh, R.id.sookshma_text}};
        for (int[] tab : tabsAndRefreshes) {
            fragment.requireView().findViewById(tab[0]).performClick();
            String shown = text(fragment, tab[2]);
            // The refresh button's id makes each new answer unique, so one refresh's result cannot
            // be mistaken for another's.
            responses.put("/predict", served("New " + tab[1]));
            fragment.requireView().findViewById(tab[1]).performClick();
            LauncherActivityTest.await(() -> text(fragment, tab[2]).startsWith("New " + tab[1]));
            // The text before the refresh must not already carry the new answer, so the change
            // came from the refresh.
            assertFalse(shown.startsWith("New " + tab[1]));
        }
    }

    @Test
    public void aStartWithTheServerDownLeavesTheTabsEmptyAndARefreshFillsThem() throws Exception {
        PredictionFragment fragment = shown(start());
        // With every request answered 503, the prediction text stays empty, and the start still
        // completes.
        assertEquals("", text(fragment, R.id.prediction_text));
        responses.put("/predict", served("Up"));
        fragment.requireView().findViewById(R.id.prediction_refresh).performClick();
        LauncherActivityTest.await(() -> text(fragment, R.id.prediction_text).equals("Up today"));
    }

    @Test
    public void aStartWithTheCatalogueServedRecordsAProductsPriceInItsBuyNowEvent() throws Exception {
        // The catalogue lists numerology at "49" and has no transit or combo products.
        responses.put("/all_products", "{\"single\":[{\"sku\":\"numerology\",\"price\":\"49\"}],\"transit\":[],\"combos\":[]}");
        LauncherActivity launcher = start();
        launcher.optionButtons[1].performClick();
        BillingClient.catalogue.add(new ProductDetails("numerology", BillingClient.ProductType.SUBS, "Plan", "₹49.00", 49_000_000L, "INR"));
        shown(launcher).requireView().findViewById(R.id.subscribe_button).performClick();
        // The first Buy Now event must carry the served price "49" as 49.0.
        String event = r0.c.tracked.stream().filter(e -> e.contains("Buy Now")).findFirst().get();
        assertTrue(event, event.contains("Price=49.0"));
    }
}
