/*
 * Drives the consultation screens of StartConsultation through Robolectric: the terms and privacy
 * pages, switching between sign-up and login, the OTP form and its countdown, the data fetch and
 * the offline retry view. A local MockWebServer answers the HTTP calls, and its base URL is
 * written to shared preferences before the activity starts. The shared static state in
 * FindAstroLoginState and FindAstroSession is reset in setUp, because every test in the JVM reads
 * and writes the same fields. Helpers swap fragments into the container and click views, then
 * drain the main looper so that posted transactions, toasts and callbacks have run before each
 * assertion.
 */
package com.alvorio.module.findastro;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.view.consultancy.activity.StartConsultation;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class FindAstroTest {

    /**
     * Answers every request made by the screens; each test enqueues its responses in the order the
     * code will ask for them.
     */
    private final MockWebServer server = new MockWebServer();
    private final Context app = RuntimeEnvironment.getApplication();
    private StartConsultation activity;

    /**
     * The server must be started before url() is called, since the URL carries its port. The
     * activity is created last so that it reads the preference and the reset login state.
     */
    @Before
    public void setUp() throws Exception {
        server.start();
        SharedPreferenceMethods.setToSharedPreference(app, "findAstroBaseUrl", server.url("/api/v1/").toString());
        // These fields are static, so without this reset a value left by an earlier test (a token,
        // the flow type, a birth date) would change which branch the next test takes.
        FindAstroLoginState.flowType = "register";
        FindAstroLoginState.loginId = "9876543210";
        FindAstroLoginState.sessionId = "s1";
        FindAstroLoginState.authToken = "";
        FindAstroLoginState.userId = "";
        FindAstroLoginState.userProfile.birthDate = "";
        FindAstroSession.loginSource = "";
        // Cleared so that a test reading logged.get(0) sees the first event of its own run.
        FirebaseAnalytics.getInstance(app).logged.clear();
        activity = Robolectric.setupActivity(StartConsultation.class);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Returns whichever fragment currently fills the container, so assertions follow navigation
     * done by the code itself.
     */
    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(FindAstroIds.frameLayoutfindastro);
    }

    /**
     * commitNow rather than commit, so the fragment's view exists as soon as this returns and
     * view() can find its children.
     */
    private void show(Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(FindAstroIds.frameLayoutfindastro, fragment).commitNow();
    }

    private View view(int id) {
        return shown().requireView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Idling the main looper after the click runs the transactions and toasts it posted, so the
     * next assertion sees their effect.
     */
    private void click(int id) {
        view(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Polls up to 3000 times at 10 ms, about 30 seconds, draining the looper each pass so that
     * responses handed to the main thread are applied. The final assertTrue fails the test if the
     * condition never came true.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Subtracts whole years and then adds days: bornYearsAgo(13, 1) gives the date 13 years ago
     * plus one day, someone who turns 13 tomorrow, while (13, 0) turns 13 today. The format is
     * dd-MM-yyyy with an English locale, matching the birth date field.
     */
    private static String bornYearsAgo(int years, int daysLater) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.YEAR, -years);
        date.add(Calendar.DAY_OF_MONTH, daysLater);
        return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(date.getTime());
    }

    @Test
    public void termsOpenFromTheDetailsFormAndTheBackIconReturnsToIt() {
        show(new FindAstroDetailFragment());
        click(R.id.termslink);
        assertTrue(shown() instanceof TermsAndPrivacyFragment);
        assertEquals("Terms", text(R.id.textterms));
        assertEquals("and Conditions", text(R.id.conditiontext));
        assertTrue(text(R.id.termsprivacytext).contains("terms of use"));
        assertTrue(text(R.id.termsprivacytext2).contains("guidance"));
        click(R.id.backbtntermsandprivacy);
        assertTrue(shown() instanceof FindAstroDetailFragment);
    }

    @Test
    public void privacyShowsThePolicyAndSystemBackGoesToTheActivity() {
        show(new FindAstroDetailFragment());
        click(R.id.privacylink);
        assertEquals("Privacy", text(R.id.textterms));
        assertEquals("Policy", text(R.id.conditiontext));
        assertTrue(text(R.id.termsprivacytext).contains("provide the service"));
        assertEquals("", text(R.id.termsprivacytext2));
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginNowAndSignUpSwitchScreensAndLogTheTap() {
        show(new SignUpFragment());
        click(R.id.loginnowtext);
        assertTrue(shown() instanceof LoginFragment);
        click(R.id.signuptext);
        assertTrue(shown() instanceof SignUpFragment);
        String logged = FirebaseAnalytics.getInstance(app).logged.get(0);
        assertTrue(logged, logged.startsWith("SignUp Text") && logged.contains("screen_source=loginnow")
                && logged.contains("target_screen=SignUp Screen"));
    }

    @Test
    public void changeDetailsOpensTheFormOfTheFlowAndResetsTheTimer() {
        show(new FindAstroHelper());
        // A tick with 12 000 ms left must store 12 seconds; pressing edit must put it back to 30.
        shadowOf(FindAstroLoginState.countDownTimer).invokeTick(12_000L);
        assertEquals(12, FindAstroLoginState.remainingSeconds);
        click(R.id.editbtn);
        assertTrue(shown() instanceof FindAstroDetailFragment);
        assertEquals(30, FindAstroLoginState.remainingSeconds);
        FindAstroLoginState.flowType = "login";
        // In the login flow, edit leads to LoginFragment instead, and the timer captured just
        // before the click is cancelled.
        show(new FindAstroHelper());
        CountDownTimer timer = FindAstroLoginState.countDownTimer;
        click(R.id.editbtn);
        assertTrue(shown() instanceof LoginFragment);
        assertTrue(shadowOf(timer).isCancelled());
    }

    @Test
    public void registerNeedsAnOtpAndTheTermsThenSendsThemAndKeepsTheAccount() throws Exception {
        // Only one response is queued, because the first two submits must fail locally: no OTP,
        // then OTP without the terms box, and the request count stays 0.
        server.enqueue(new MockResponse().setBody("{\"token\":\"tk\",\"user_id\":\"9\"}"));
        show(new FindAstroHelper());
        click(R.id.submitotp);
        assertEquals("Please enter valid OTP", ShadowToast.getTextOfLatestToast());
        ((TextView) view(R.id.otpinput)).setText("123456");
        click(R.id.submitotp);
        assertEquals("Please accept our terms and conditions", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());
        ((CheckBox) view(R.id.termscheckbox)).setChecked(true);
        ((CheckBox) view(R.id.optincheckbox)).setChecked(true);
        click(R.id.submitotp);
        RecordedRequest request = server.takeRequest(30, TimeUnit.SECONDS);
        assertEquals("/api/v1/register", request.getPath());
        // opt_in=1 comes from the second checkbox being ticked.
        assertEquals("login_id=9876543210&session_id=s1&otp=123456&opt_in=1", request.getBody().readUtf8());
        await(() -> "tk".equals(FindAstroLoginState.authToken));
        assertEquals("9", FindAstroLoginState.userId);
        assertEquals(View.GONE, view(R.id.otpprogress).getVisibility());
    }

    @Test
    public void loginVerifyRefusesUnderThirteenAndSendsTheOtpFromThirteen() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"token\":\"tk2\"}"));
        FindAstroLoginState.flowType = "login";
        FindAstroLoginState.userProfile.birthDate = bornYearsAgo(13, 1);
        show(new FindAstroHelper());
        ((TextView) view(R.id.otpinput)).setText("654321");
        click(R.id.submitotp);
        assertEquals("User should be 13 years or older", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());
        // Moving the birth date to exactly 13 years ago is the boundary where the request is
        // allowed.
        FindAstroLoginState.userProfile.birthDate = bornYearsAgo(13, 0);
        // No looper idle here, so the progress view is still visible before the response has been
        // handled.
        view(R.id.submitotp).performClick();
        assertEquals(View.VISIBLE, view(R.id.otpprogress).getVisibility());
        RecordedRequest request = server.takeRequest(30, TimeUnit.SECONDS);
        assertEquals("/api/v1/verify-otp", request.getPath());
        assertTrue(request.getBody().readUtf8().startsWith("login_id=9876543210&session_id=s1&otp=654321&"));
        await(() -> "tk2".equals(FindAstroLoginState.authToken));
        assertEquals(View.GONE, view(R.id.otpprogress).getVisibility());
    }

    @Test
    public void fetchDataAsksWithTheTokenAndIdAndShowsTheResultOrTheFailure() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"name\":\"Ravi\"}"));
        // The first fetch succeeds and the second gets a 500, which must surface as a toast and
        // leave the result layout hidden.
        server.enqueue(new MockResponse().setResponseCode(500));
        FindAstroLoginState.authToken = "tk";
        FindAstroLoginState.userId = "9";
        show(new FindAstroHelper());
        // Made visible beforehand so the test can see that the click hides it.
        view(R.id.resultlayout).setVisibility(View.VISIBLE);
        CountDownTimer shownTimer = FindAstroLoginState.countDownTimer;
        view(R.id.fetchdatabtn).performClick();
        assertEquals(View.GONE, view(R.id.resultlayout).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.otpprogress).getVisibility());
        // The fetch must replace the countdown timer with a new one and start it.
        assertTrue(FindAstroLoginState.countDownTimer != shownTimer
                && shadowOf(FindAstroLoginState.countDownTimer).hasStarted());
        RecordedRequest request = server.takeRequest(30, TimeUnit.SECONDS);
        assertEquals("/api/v1/data?user_id=9", request.getPath());
        assertEquals("tk", request.getHeader("Authorization"));
        await(() -> view(R.id.resultlayout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(R.id.otpprogress).getVisibility());
        click(R.id.fetchdatabtn);
        await(() -> "Request failed: 500".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, view(R.id.resultlayout).getVisibility());
    }

    @Test
    public void thePageLoadsOnlineAndRetryShowsTheNoNetworkViewOffline() {
        // With no setup beyond launching, the activity shows FindAstroFragment, which loads its
        // page online.
        assertTrue(shown() instanceof FindAstroFragment);
        assertEquals(View.VISIBLE, FindAstroViews.webView.getVisibility());
        assertEquals("https://www.service.example/", shadowOf(FindAstroViews.webView).getLastLoadedUrl());
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline, so retry must hide the web view and
        // show the no-network view.
        shadowOf(manager).setActiveNetworkInfo(null);
        click(R.id.retrybtn);
        assertEquals(View.GONE, FindAstroViews.webView.getVisibility());
        assertEquals(View.VISIBLE, FindAstroViews.noNetworkView.getVisibility());
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        click(R.id.retrybtn);
        assertEquals(View.VISIBLE, FindAstroViews.webView.getVisibility());
        assertEquals(View.GONE, FindAstroViews.noNetworkView.getVisibility());
    }
}
