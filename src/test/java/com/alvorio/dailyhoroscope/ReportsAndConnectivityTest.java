/*
 * Checks, under Robolectric with a local MockWebServer, that the report catalogue and price loads
 * go through their view models. It also checks that the offline snackbar follows the network
 * state. setUp points both stored base URLs at the server before any screen is built, so the
 * requests asserted below arrive there. tearDown shuts the server and resets the static price
 * cache, snackbar and network flag that the tests share. Each view model comes from a fresh
 * UserAddActivity, and results are read by polling its LiveData with next, which also consumes the
 * value so the following load is observed on its own.
 */
package com.alvorio.dailyhoroscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.data.utilities.NetworkCheckerService;
import com.alvorio.dailyhoroscope.phaseII.utils.Resource;
import com.alvorio.dailyhoroscope.phaseII.utils.Status;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.ReportChildViewModel;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.ReportViewModel;
import com.alvorio.dailyhoroscope.phaseII.views.activity.user.UserAddActivity;
import com.alvorio.dailyhoroscope.presenter.StaticMethods;
import com.alvorio.horoscope.kannada.R;
import com.google.android.material.snackbar.Snackbar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class ReportsAndConnectivityTest {

    /**
     * One server per test instance; JUnit 4 builds a new instance for each test, so queued
     * responses never carry over between tests.
     */
    private final MockWebServer server = new MockWebServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        server.start();
        app = RuntimeEnvironment.getApplication();
        // server.url("/") yields the server root with a trailing slash; the requests asserted
        // below arrive as /all_products and /prices under it.
        SharedPreferenceMethods.setToSharedPreference(app, "reportsBaseUrl", server.url("/").toString());
        SharedPreferenceMethods.setToSharedPreference(app, "priceApiBaseUrl", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // These statics outlive the test instance, so without clearing them a cached price, a
        // shown snackbar or a network flag from one test would be seen by the next.
        StaticMethods.productPrices.clear();
        StaticMethods.snackbarStaticView = null;
        NetworkCheckerService.networkAvailable = null;
    }

    /**
     * Pumps the main looper and sleeps 10 ms per round until a value is posted, giving up after
     * 3000 rounds (about 30 s plus idle time), and returns null on timeout. Setting the LiveData
     * back to null lets a second call wait for the next load instead of returning the previous
     * result again.
     */
    private static Resource next(MutableLiveData<Resource> data) throws InterruptedException {
        for (int i = 0; i < 3000 && data.getValue() == null; i++) {
            // Results are posted to the main thread; idling runs those posts so getValue can see
            // them.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Resource value = data.getValue();
        data.setValue(null);
        return value;
    }

    /**
     * setup() takes the activity through create, start and resume, so the provider is scoped to a
     * live screen; every call builds a new activity and therefore new view model instances.
     */
    private ViewModelProvider screen() {
        return new ViewModelProvider(Robolectric.buildActivity(UserAddActivity.class).setup().get());
    }

    @Test
    public void theCatalogueIsStoredAndASuccessPostedAnErrorPostsError() throws Exception {
        // The version stored here is expected to be copied to the _check key once the catalogue
        // loads, as asserted below.
        SharedPreferenceMethods.setToSharedPreference(app, "api_all_product_version", "7");
        // The body holds single, transit and combos arrays; single and transit are expected to be
        // stored as their raw JSON, and combos turned into a map from each member sku to the
        // combos containing it, e.g. career -> [career_combo].
        server.enqueue(new MockResponse().setBody("{\"single\":[{\"sku\":\"career\",\"price\":\"499\"}],"
                + "\"transit\":[{\"sku\":\"saturn\"}],\"combos\":[{\"sku\":\"career_combo\",\"skus\":[\"career\"]}]}"));
        ReportViewModel viewModel = screen().get(ReportViewModel.class);
        viewModel.loadReports();
        assertEquals(Status.SUCCESS, next(viewModel.resultLiveData).status);
        assertEquals("/all_products", server.takeRequest().getPath());
        assertEquals("[{\"sku\":\"career\",\"price\":\"499\"}]", SharedPreferenceMethods.getFromSharedPreference(app, "reportsJsonData"));
        assertEquals("[{\"sku\":\"saturn\"}]", SharedPreferenceMethods.getFromSharedPreference(app, "transitJsonData"));
        assertEquals("7", SharedPreferenceMethods.getFromSharedPreference(app, "api_all_product_version_check"));
        assertEquals("{\"career\":[\"career_combo\"]}", SharedPreferenceMethods.getFromSharedPreference(app, "upsellingCombos"));
        // The price from the single entry is also expected in the static price cache.
        assertEquals("499", StaticMethods.getProductPrice("career"));

        // A 500 reply and a body with only an empty single array must each post ERROR; next
        // cleared the earlier SUCCESS, so each status read here belongs to its own load.
        server.enqueue(new MockResponse().setResponseCode(500));
        viewModel.loadReports();
        assertEquals(Status.ERROR, next(viewModel.resultLiveData).status);
        server.enqueue(new MockResponse().setBody("{\"single\":[]}"));
        viewModel.loadReports();
        assertEquals(Status.ERROR, next(viewModel.resultLiveData).status);
    }

    @Test
    public void pricesReachTheReportsAndNoPricesAreAnError() throws Exception {
        // Only career is priced in the reply although two skus are asked for; the load still
        // counts as SUCCESS and carries a HashMap of the prices.
        server.enqueue(new MockResponse().setBody("{\"career\":\"499\"}"));
        ReportChildViewModel viewModel = screen().get(ReportChildViewModel.class);
        viewModel.loadPrices(Arrays.asList("career", "marriage"));
        Resource prices = next(viewModel.reportLiveData);
        assertEquals(Status.SUCCESS, prices.status);
        assertEquals("499", ((HashMap<?, ?>) prices.data).get("career"));
        // The skus are joined with commas, unencoded, in the order given.
        assertEquals("/prices?skus=career,marriage", server.takeRequest().getPath());

        // An empty object, with no prices at all, is expected to post ERROR.
        server.enqueue(new MockResponse().setBody("{}"));
        viewModel.loadPrices(Arrays.asList("career"));
        assertEquals(Status.ERROR, next(viewModel.reportLiveData).status);
    }

    /**
     * Builds a fresh screen while the network is reported down and returns the snackbar it
     * publishes through the static field, after checking that it is shown with the network_error
     * text.
     */
    private Snackbar offlineScreen() {
        screen();
        Snackbar snackbar = StaticMethods.snackbarStaticView;
        assertTrue(snackbar.isShown());
        assertEquals(app.getString(R.string.network_error), ((TextView) snackbar.getView()
                .findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        return snackbar;
    }

    /**
     * Runs one pass of the network check from the given start intent, then advances the main
     * looper clock by a second so work it scheduled within that time runs.
     */
    private void runTheCheck(Intent started) {
        Robolectric.buildService(NetworkCheckerService.class, started).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void theOfflineSnackbarGoesWhenTheNetworkComesBackAndTheCheckKeepsTheFlag() {
        // The application is expected to have started the network check service at launch; that
        // intent is reused to run the check by hand.
        Intent check = shadowOf(app).getNextStartedService();
        assertEquals(NetworkCheckerService.class.getName(), check.getComponent().getClassName());
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // Kept so the same network info can be restored after each offline phase.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network info, the screen built next is expected to show the offline
        // snackbar.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Snackbar first = offlineScreen();
        runTheCheck(check);
        assertEquals(Boolean.FALSE, NetworkCheckerService.networkAvailable);
        // While still offline, the check sets the flag to FALSE and the snackbar stays up.
        assertTrue(first.isShown());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        runTheCheck(check);
        assertEquals(Boolean.TRUE, NetworkCheckerService.networkAvailable);
        // Coming back online flips the flag to TRUE and dismisses the snackbar raised earlier.
        assertFalse(first.isShown());

        shadowOf(connectivity).setActiveNetworkInfo(null);
        runTheCheck(check);
        assertEquals(Boolean.FALSE, NetworkCheckerService.networkAvailable);
        Snackbar second = offlineScreen();
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Second recovery path: exactly one network callback is registered, and its onAvailable
        // alone must hide the new snackbar without another pass of the service.
        assertEquals(1, shadowOf(connectivity).getNetworkCallbacks().size());
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(second.isShown());
    }
}
