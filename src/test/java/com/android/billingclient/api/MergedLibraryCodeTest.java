/*
 * Runs helper classes bundled into the app against real input, with Robolectric supplying an
 * application context. p0 is checked for amount formatting and payment-option lookup, and o0 for
 * JSON conversion, dp conversion and argument checks. ContextRunnable must store a picked location
 * in static fields and preferences. j0 must pass coroutine exceptions to registered handlers and
 * to the thread's handler, and fan out a notification click to every tracker.
 */
package com.android.billingclient.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alvorio.dailyhoroscope.data.preference.SharedPreferenceMethods;
import com.alvorio.dailyhoroscope.presenter.ContextRunnable;
import com.alvorio.dailyhoroscope.presenter.CurrentSelectedStaticVariables;
import com.alvorio.dailyhoroscope.presenter.MapFactory;
import com.google.android.gms.maps.model.LatLng;
import com.moengage.core.internal.model.z;
import com.moengage.core.internal.r0;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.PaymentType;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

@RunWith(RobolectricTestRunner.class)
public class MergedLibraryCodeTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void paymentAndJsonHelpersComputeFromTheirInput() throws Exception {
        // Amounts use Indian digit grouping: 1234567.5 becomes 12,34,567.50 with the rupee sign
        // and two decimals.
        assertEquals("₹12,34,567.50", p0.formatAmount(1234567.5, app));
        assertEquals("999.00", p0.formatWithCommas("999.00"));
        assertEquals("", p0.formatWithCommas(null));
        PaymentOption cards = new PaymentOption("Cards", PaymentType.CARD);
        cards.optionList = new ArrayList<>();
        ArrayList<PaymentOption> options = new ArrayList<>(Arrays.asList(new PaymentOption("HDFC", PaymentType.NB), cards));
        // The card entry's own optionList is returned, the same instance, not a copy.
        assertSame(cards.optionList, p0.getCardOptions(options));
        assertTrue(p0.containsPaymentType(PaymentType.NB, options));
        assertFalse(p0.containsPaymentType(PaymentType.UPI, options));

        // The int cast truncates, so the expected value is density times 3 rounded toward zero.
        assertEquals((int) (3 * app.getResources().getDisplayMetrics().density), o0.dpToPx(3, app));
        // Numbers and booleans come back as strings, nulls inside arrays stay null, and nested
        // objects are converted the same way.
        assertEquals("{\"a\":\"5\",\"b\":[\"true\",null,{\"c\":\"d\"}]}",
                o0.toJsonObject(new JSONObject("{\"a\":5,\"b\":[true,null,{\"c\":\"d\"}]}")).toString());
        assertEquals("d", o0.getJsonValue("c", "{\"c\":\"d\"}"));
        assertNull(o0.getJsonValue("c", "{}"));
        assertTrue(o0.equal(null, null));
        assertFalse(o0.equal("a", null));
        // requireNonNull and checkNotNull differ in exception type: IllegalArgumentException
        // carrying the given message, versus NullPointerException.
        assertEquals("m", assertThrows(IllegalArgumentException.class, () -> o0.requireNonNull(null, "m")).getMessage());
        assertThrows(NullPointerException.class, () -> o0.checkNotNull(null, "m"));
        assertEquals("size > 0 required but it was 0",
                assertThrows(IllegalArgumentException.class, () -> o0.verifyPositive(0, "size")).getMessage());
    }

    @Test
    public void contextRunnableSavesThePlaceAndMapFactoryBuildsItsMap() {
        new ContextRunnable(app, new LatLng(12.97, 77.59)).run();
        assertEquals("12.97", CurrentSelectedStaticVariables.SelectedLatitude);
        assertEquals("77.59", SharedPreferenceMethods.getFromSharedPreference(app, "selectedLongitude"));
        // These statics outlive the test, so they are cleared for whatever runs next.
        CurrentSelectedStaticVariables.selectedLatLong = null;
        CurrentSelectedStaticVariables.SelectedLatitude = CurrentSelectedStaticVariables.SelectedLongitude = null;
        assertEquals(Collections.singletonMap("k", "v"), MapFactory.createSingletonMap("k", "v"));
    }

    @Test
    public void j0PassesOnCoroutineExceptionsAndNotificationClicks() {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler previous = thread.getUncaughtExceptionHandler();
        List<Throwable> reported = new ArrayList<>();
        // The thread's handler is swapped for one that records, and the finally block restores it
        // even if j0 throws.
        thread.setUncaughtExceptionHandler((t, e) -> reported.add(e));
        RecordingExceptionHandler.seen.clear();
        RuntimeException failure = new RuntimeException("boom");
        RuntimeException handlerFailure = new RuntimeException("fail");
        try {
            j0.handleUncaughtCoroutineException(EmptyCoroutineContext.INSTANCE, failure);
            j0.handleUncaughtCoroutineException(EmptyCoroutineContext.INSTANCE, handlerFailure);
        } finally {
            thread.setUncaughtExceptionHandler(previous);
        }
        assertEquals(Arrays.asList(failure, handlerFailure), RecordingExceptionHandler.seen);
        // Three reports are expected: the first failure itself, then an exception whose cause has
        // the message "handler failed", thrown by RecordingExceptionHandler on "fail", then the
        // second failure. The first failure also gets a DiagnosticCoroutineContextException added
        // as suppressed.
        assertEquals(3, reported.size());
        assertSame(failure, reported.get(0));
        assertEquals("DiagnosticCoroutineContextException", failure.getSuppressed()[0].getClass().getSimpleName());
        assertEquals("handler failed", reported.get(1).getCause().getMessage());
        assertSame(handlerFailure, reported.get(2));

        z other = new z("other");
        // An extra z is placed in r0.b_4 under "other" and removed in the finally block; the click
        // must then be tracked on both r0.c and this z.
        r0.b_4.put("other", other);
        r0.c.tracked.clear();
        try {
            j0.trackNotificationClick(app, r0.c, new com.moengage.core.internal.model.analytics.a("push"));
        } finally {
            r0.b_4.remove("other");
        }
        assertEquals(Collections.singletonList("NOTIFICATION_CLICK_SOURCE push"), r0.c.tracked);
        assertEquals(Collections.singletonList("NOTIFICATION_CLICK_SOURCE push"), other.tracked);
    }
}
