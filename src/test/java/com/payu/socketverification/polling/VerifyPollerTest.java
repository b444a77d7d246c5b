/*
 * Runs VerifyPoller against a local HTTP server to check UPI verification polling. Each test
 * queues server answers, starts polling for one payment id with a force count and a finish window,
 * then advances the paused main looper to fire the scheduled polls. Results reach a callback list,
 * while errors and cancellations reach a listener on SocketEventHub. AsyncTask work runs inline,
 * so each request has been sent once the looper step that triggered it returns.
 */
package com.payu.socketverification.polling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Base64;

import com.payu.payuanalytics.analytics.model.PayUAnalytics;
import com.payu.socketverification.bean.SocketEventHub;
import com.payu.socketverification.interfaces.PayUSocketEventListener;
import com.payu.socketverification.socket.SocketPaymentResponse;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class VerifyPollerTest {
    private final MockWebServer server = new MockWebServer();
    private final ArrayList<String> results = new ArrayList<>();
    private final ArrayList<String> events = new ArrayList<>();
    private Activity activity;
    private VerifyPoller poller;

    @Before
    public void setUp() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // Runs AsyncTask bodies on the calling thread, which makes each poll's request and its
        // handling finish inside the looper step.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SocketEventHub.SINGLETON.listener = new PayUSocketEventListener() {
            @Override
            public void errorReceived(int code, String message) {
                events.add(code + " " + message);
            }

            @Override
            public void transactionCancelled() {
                events.add("cancelled");
            }
        };
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        poller = new VerifyPoller();
    }

    @After
    public void tearDown() throws Exception {
        SocketEventHub.SINGLETON.listener = null;
        VerifyPoller.paymentResponse = null;
        PayUAnalytics.logged.clear();
        ShadowPausedAsyncTask.reset();
        server.shutdown();
    }

    /**
     * The idle sends the first /upi/verify at once; later polls need idleFor to move the clock.
     */
    private void start(int forceCount, long finishAfterMillis) {
        poller.startPolling(activity, new SocketPaymentResponse("payu42", "http://127.0.0.1:" + server.getPort(), "1"),
                (status, response) -> results.add(response), new PayUAnalytics(), forceCount, finishAfterMillis);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Base64 with NO_WRAP, so the answer stays on one line inside the JSON string.
     */
    private static String result(String text) {
        return "{\"result\":\"" + Base64.encodeToString(text.getBytes(), Base64.NO_WRAP) + "\"}";
    }

    private JSONObject body(String path) throws Exception {
        RecordedRequest request = server.takeRequest();
        assertEquals(path, request.getPath());
        return new JSONObject(request.getBody().readUtf8());
    }

    @Test
    public void pendingPollsAgainUntilTheFinalAnswerStopsIt() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"result\":\"PENDING\"}"));
        server.enqueue(new MockResponse().setBody("{}"));
        server.enqueue(new MockResponse().setBody(result("status=success")));
        // The three polls must carry force false, true, false. "PENDING" and "{}" give no result,
        // and the third answer gives one and stops polling, so 120 s more adds no request and the
        // screen stays open.
        start(2, 60_000);
        JSONObject first = body("/upi/verify");
        assertEquals("payu42", first.getString("payuId"));
        assertFalse(first.getBoolean("force"));
        assertTrue(results.isEmpty());
        idleFor(1000);
        assertTrue(body("/upi/verify").getBoolean("force"));
        idleFor(1000);
        assertFalse(body("/upi/verify").getBoolean("force"));
        assertEquals("status=success", results.get(0));
        idleFor(120_000);
        assertEquals(3, server.getRequestCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void finishAfterTheWindowHandsOnTheAnswerAndClosesTheScreen() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"result\":\"pending\"}"));
        server.enqueue(new MockResponse().setBody(result("status=failure")));
        // With a 500 ms window, the next call after "pending" goes to /upi/finish. Its answer is
        // handed to the callback, the activity finishes, finish_using_http is logged, and nothing
        // is polled after that.
        start(3, 500);
        body("/upi/verify");
        idleFor(500);
        assertEquals("payu42", body("/upi/finish").getString("payuId"));
        assertEquals("status=failure", results.get(0));
        assertTrue(activity.isFinishing());
        assertTrue(PayUAnalytics.logged.get(0).contains("finish_using_http"));
        idleFor(5_000);
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void aPendingFinishPollsOnAndAnUnreadableOneStillClosesTheScreen() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"result\":\"pending\"}"));
        server.enqueue(new MockResponse().setBody("{\"result\":\"pending\"}"));
        server.enqueue(new MockResponse().setBody(result("status=success")));
        start(3, 500);
        body("/upi/verify");
        // A "pending" answer from finish does not close the screen; polling resumes with
        // /upi/verify 1000 ms later.
        idleFor(500);
        body("/upi/finish");
        assertFalse(activity.isFinishing());
        idleFor(1000);
        body("/upi/verify");
        assertEquals("status=success", results.get(0));

        SocketEventHub.SINGLETON.listener = null;
        server.enqueue(new MockResponse().setBody("{\"result\":\"pending\"}"));
        // With no listener set, a finish body that is not JSON must still close the screen.
        server.enqueue(new MockResponse().setBody("Bad gateway"));
        poller = new VerifyPoller();
        start(3, 500);
        idleFor(500);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelStopsAndServerOrNetworkErrorsReachTheHub() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"result\":\"pending\"}"));
        start(3, 60_000);
        // Cancelling after the first poll stops further polls and reports "cancelled" to the
        // listener.
        poller.onTranscationCancelled();
        idleFor(120_000);
        assertEquals(1, server.getRequestCount());
        assertEquals("cancelled", events.get(0));

        // A 502 must reach the listener as code 1003 and clear verifyHandler.
        server.enqueue(new MockResponse().setResponseCode(502).setBody("Bad gateway"));
        poller = new VerifyPoller();
        start(3, 60_000);
        assertTrue(events.get(1).startsWith("1003 "));
        assertNull(poller.verifyHandler);

        // With the server down, the connection failure is reported as 1003 with a message starting
        // "Network", and no result is delivered.
        server.shutdown();
        poller = new VerifyPoller();
        start(3, 60_000);
        assertTrue(events.get(2).startsWith("1003 Network"));
        assertTrue(results.isEmpty());
    }
}
