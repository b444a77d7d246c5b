/*
 * Robolectric tests for the three horoscope web fragments, each added to a set-up LauncherActivity
 * and served by a local MockWebServer. The dispatcher answers paths starting with /session and
 * /price with small JSON bodies and every other path with an HTML page holding a 'love' heading.
 * Tests add a fragment through show(), which passes the page URL and an optional sku as arguments
 * and drains the main looper. Because Robolectric's WebView loads nothing, finishLoading() calls
 * the client's onPageFinished by hand. The static headTag and the f.fetched map persist across
 * tests, so tearDown resets them.
 */
package com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alvorio.dailyhoroscope.FragmentComponentImpl;
import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.phaseII.viewmodel.HoroscopeViewModel;
import com.alvorio.dailyhoroscope.phaseII.views.activity.LauncherActivity;
import com.google.firebase.remoteconfig.f;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.net.InetAddress;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class HoroscopeFragmentsTest {
    /**
     * JUnit builds a new test instance per test, so each test gets its own server and port.
     */
    private final MockWebServer server = new MockWebServer();
    private LauncherActivity host;

    @Before
    public void setUp() throws Exception {
        // Chosen by path prefix, so query strings are ignored. For example,
        // "/price?type=CP&id=42&session=77" gets {"price":"199"}, which is the 199 the price tests
        // expect.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                return new MockResponse().setBody(path.startsWith("/session") ? "{\"session\":\"77\"}"
                        : path.startsWith("/price") ? "{\"price\":\"199\"}" : "<html><h2 id='love'>Love</h2></html>");
            }
        });
        // Port 0 binds any free loopback port, so server.url() is only valid after this call.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // setup() runs the activity through create, start and resume, so fragments can be
        // committed at once into android.R.id.content.
        host = Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // These statics outlive the test; f.fetched is cleared and then given the same fetch() and
        // a() calls the categories test makes after filling it.
        HoroscopeWebFragment.headTag = "";
        f.fetched.clear();
        f.getInstance().fetch();
        f.getInstance().a();
    }

    /**
     * Returns the same fragment it was given, so callers can read its binding directly. commitNow
     * attaches it synchronously, and idling then runs whatever it posted to the main looper.
     */
    private <T extends Fragment> T show(T fragment, String sku) {
        Bundle args = new Bundle();
        args.putString("url", server.url("/page").toString());
        // The sku goes into the page's purchase call exactly as given: "'gold'" yields
        // javascript:nextItemPurchaseListener('gold').
        args.putString("sku", sku);
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /**
     * Polls up to 1500 times at 20 ms, about 30 s, idling the main looper each time so results
     * posted from network threads can run. It returns quietly on timeout and leaves failure to the
     * following assertions.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static ShadowWebView finishLoading(WebView webView) {
        // Scrolling away first means a scroll-Y of 0 afterwards shows the fragment itself returned
        // the page to the top.
        webView.scrollTo(0, 300);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(webView);
    }

    private void priceApi() {
        // Points the session and price calls at the mock server; only the tests that call this
        // make those requests.
        SharedPreferenceMethods.setToSharedPreference(host, "priceApiBaseUrl", server.url("/").toString());
    }

    @Test
    public void eachFragmentLoadsItsPageIntoAClearedConfiguredShownWebView() {
        String page = server.url("/page").toString();
        HoroscopeWebFragment web = new HoroscopeWebFragment();
        // This fragment also gets its url through the field, on top of the "url" argument that
        // show() passes.
        web.url = page;
        WebView[] views = {show(new HoroscopeDetailFragment(), null).binding.webView,
                show(new ForecastFragment(), null).binding.webView, show(web, null).binding.webView};
        for (WebView view : views) {
            assertEquals(page, shadowOf(view).getLastLoadedUrl());
            assertTrue(shadowOf(view).wasClearCacheCalled());
            assertTrue(view.getSettings().getJavaScriptEnabled());
        }
        assertEquals(View.VISIBLE, web.binding.webView.getVisibility());
        assertEquals(View.VISIBLE, web.binding.progressBar.getVisibility());
        // Read through the static references the fragments keep, not through the local variables.
        assertEquals(View.VISIBLE, ((ForecastFragment) ForecastFragment.fragmentReference.get()).binding.webView.getVisibility());
        HoroscopeDetailFragment detail = HoroscopeDetailFragment.current.get();
        assertEquals(View.VISIBLE, detail.binding.progressBar.getVisibility());
        // The progress bar stays visible until the page finishes; after that it is gone and the
        // WebView stays shown.
        finishLoading(detail.binding.webView);
        assertEquals(View.GONE, detail.binding.progressBar.getVisibility());
        assertEquals(View.VISIBLE, detail.binding.webView.getVisibility());
    }

    @Test
    public void detailGetsASessionThenTheItemPriceAndHandsThePriceToThePage() throws Exception {
        priceApi();
        HoroscopeDetailFragment detail = new HoroscopeDetailFragment();
        detail.itemId = "42";
        show(detail, null);
        // Waits for the price, which needs both responses handled: session first, then price.
        await(() -> !detail.price.isEmpty());
        assertEquals("/session", server.takeRequest().getPath());
        // takeRequest returns requests in arrival order. The price request carries type CP, the
        // item id 42 and the session 77 from the first response.
        assertEquals("/price?type=CP&id=42&session=77", server.takeRequest().getPath());
        assertEquals("77", detail.sessionId);
        assertEquals("199", detail.price);
        assertEquals("javascript:nextItemPurchaseListener(199)", shadowOf(detail.binding.webView).getLastLoadedUrl());
        // The price is loaded into the page again after it finishes, so the last URL stays the
        // purchase call.
        assertEquals("javascript:nextItemPurchaseListener(199)", finishLoading(detail.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void webGetsASessionThenThePriceOfItsKeyAndHandsThePriceToThePage() throws Exception {
        priceApi();
        HoroscopeWebFragment web = new HoroscopeWebFragment();
        web.priceKey = "yearly";
        show(web, null);
        // takeRequest blocks until each request arrives, so the order checks below do not depend
        // on what this waits for.
        await(() -> !web.sessionId.isEmpty());
        assertEquals("/session", server.takeRequest().getPath());
        // Here the type is LI and the id is the fragment's priceKey, not an item id.
        assertEquals("/price?type=LI&id=yearly&session=77", server.takeRequest().getPath());
        assertEquals("javascript:nextItemPurchaseListener(199)", shadowOf(web.binding.webView).getLastLoadedUrl());
        assertEquals("javascript:nextItemPurchaseListener(199)", finishLoading(web.binding.webView).getLastLoadedUrl());
        assertEquals(View.GONE, web.binding.progressBar.getVisibility());
    }

    @Test
    public void loadedPagesShowFromTheTopOrJumpToTheHeadTag() {
        ForecastFragment forecast = show(new ForecastFragment(), "'gold'");
        ShadowWebView page = finishLoading(forecast.binding.webView);
        assertEquals(0, forecast.binding.webView.getScrollY());
        assertEquals("javascript:nextItemPurchaseListener('gold')", page.getLastLoadedUrl());
        HoroscopeDetailFragment detail = show(new HoroscopeDetailFragment(), null);
        finishLoading(detail.binding.webView);
        assertEquals(0, detail.binding.webView.getScrollY());
        // headTag is static and is set before the fragment is created; the served page does hold
        // an element with id 'love'.
        HoroscopeWebFragment.headTag = "love";
        HoroscopeWebFragment web = show(new HoroscopeWebFragment(), null);
        shadowOf(web.binding.webView).getWebViewClient().onPageFinished(web.binding.webView, "");
        // Exactly two queued main-looper tasks run, one at a time, instead of a full idle. After
        // them, the last URL must be the jump to the heading.
        shadowOf(Looper.getMainLooper()).runOneTask();
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals("javascript:navigateToHead('love')", shadowOf(web.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void predictionCategoriesShowOnlyWhenTheRemoteConfigHasThem() {
        HoroscopeWebFragment web = show(new HoroscopeWebFragment(), null);
        Dialog before = ShadowDialog.getLatestDialog();
        web.binding.textView.performClick();
        // With nothing under app_config, the click opens no new dialog, so the latest dialog is
        // still the earlier one.
        assertSame(before, ShadowDialog.getLatestDialog());
        // One category is an object with a name and one is a plain string; the list shows both, in
        // order.
        f.fetched.put("app_config", "{\"prediction_categories\":[{\"name\":\"Career\"},\"Health\"]}");
        f.getInstance().fetch();
        f.getInstance().a();
        web.binding.textView.performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("Career", list.getAdapter().getItem(0));
        assertEquals("Health", list.getAdapter().getItem(1));
    }

    @Test
    public void injectionRunsOnceAndViewModelsComeFromTheProgramsFactory() {
        HoroscopeDetailFragment detail = show(new HoroscopeDetailFragment(), null);
        Object component = detail.generatedComponent();
        // The component holds this fragment, and injection has run by the first attach.
        assertSame(detail, ((FragmentComponentImpl) component).fragment);
        assertTrue(detail.injected);
        host.getSupportFragmentManager().beginTransaction().remove(detail).commitNow();
        show(detail, null);
        // Removing and re-adding the fragment in the same activity keeps the same component.
        assertSame(component, detail.generatedComponent());
        // The ViewModel gets the application as its context, not the activity.
        assertSame(host.getApplication(), new ViewModelProvider(detail).get(HoroscopeViewModel.class).context);
        host.getSupportFragmentManager().beginTransaction().remove(detail).commitNow();
        LauncherActivity other = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Attaching the same fragment to a second activity must fail with an IllegalStateException
        // whose message starts "onAttach called multiple times".
        assertTrue(assertThrows(IllegalStateException.class, () -> other.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, detail).commitNow()).getMessage().startsWith("onAttach called multiple times"));
    }
}
