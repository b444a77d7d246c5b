/*
 * Runs one of four unrelated jobs chosen by kind, casting the stored target and argument to the
 * types that branch expects. Kind 0 calls a JavaScript purchase listener in a
 * HoroscopeWebFragment's WebView, kind 1 adds a Firebase Provider under the target's lock, kind 2
 * runs a MoEngage activity-start sequence for a Context, and every other kind registers a Sentry
 * TempSensorBreadcrumbsIntegration. The three fields are final and set only in the constructor, so
 * the job is fixed when the object is built, and a kind paired with objects of the wrong types
 * fails with ClassCastException when run() is called.
 */
package com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope;

import android.content.Context;

import com.alvorio.dailyhoroscope.databinding.WebViewProgressBinding;
import com.moengage.core.internal.h0;
import com.moengage.core.internal.r0;

import io.sentry.android.core.TempSensorBreadcrumbsIntegration;
import io.sentry.HubAdapter;
import io.sentry.SentryOptions;

public final class PurchaseOrStartRunnable implements Runnable {
    /**
     * Cases 0, 1 and 2 have their own branches; every other value, negative ones included, falls
     * to the Sentry branch.
     */
    public final int kind;
    /**
     * Both this and argument are only cast inside run(), so a type mismatch is not detected at
     * construction.
     */
    public final Object target;
    public final Object argument;

    public PurchaseOrStartRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                HoroscopeWebFragment fragment = (HoroscopeWebFragment) target;
                String sku = (String) argument;
                WebViewProgressBinding webViewProgressBinding = fragment.binding;
                // The sku text goes between the parentheses exactly as given, with no quoting
                // added; for example a sku of 'gold' (with its quotes) produces
                // javascript:nextItemPurchaseListener('gold').
                webViewProgressBinding.webView.loadUrl("javascript:nextItemPurchaseListener(" + sku + ')');
                return;
            case 1:
                com.google.firebase.components.p providerSet = (com.google.firebase.components.p) target;
                com.google.firebase.inject.Provider provider = (com.google.firebase.inject.Provider) argument;
                // Locking providerSet keeps the null test on b and the add that follows from
                // interleaving with any other thread that locks the same object.
                synchronized (providerSet) {
                    // While b is null the provider itself is kept in a without calling get(); once
                    // b exists, get() is called right away and its result is added to b.
                    if (providerSet.b == null) {
                        providerSet.a.add(provider);
                    } else {
                        providerSet.b.add(provider.get());
                    }
                }
                return;
            case 2:
                com.moengage.core.internal.q controller = (com.moengage.core.internal.q) target;
                Context context = (Context) argument;
                com.moengage.core.internal.lifecycle.h lifecycleHandler = controller.g;
                com.moengage.core.internal.model.z sdkInstance = lifecycleHandler.a_4;
                // Any Throwable thrown inside this block is logged at level 1 through o and not
                // rethrown; the casts and field reads above it are outside the try.
                try {
                    com.moengage.core.internal.initialisation.i initConfig = sdkInstance.b;
                    com.moengage.core.internal.logger.h.b(sdkInstance.d, 4, null,
                            new com.moengage.core.internal.lifecycle.k(lifecycleHandler),
                            new com.moengage.core.internal.lifecycle.l(lifecycleHandler), 2);
                    lifecycleHandler.e(context);
                    // Both checks must pass; if either fails, the only work done after e(context)
                    // is the log through m at the bottom of the try.
                    if (com.moengage.core.internal.utils.c.y(context, sdkInstance)
                            && com.moengage.core.internal.utils.c.A(context, sdkInstance)) {
                        // f() and d() run only when this nested config flag is set; the rest of
                        // the sequence runs either way.
                        if (initConfig.l_2.b.a_4) {
                            h0.b(context, sdkInstance).f();
                            h0.b(context, sdkInstance).d();
                        }
                        // 3600000L is one hour in milliseconds, the same interval used in the
                        // timestamp check further down.
                        h0.e(sdkInstance).b(context, 3600000L);
                        // When this flag is false the branch stops here, so the start event, the
                        // repository steps and the device attribute are all skipped.
                        if (!sdkInstance.c.a) {
                            com.moengage.core.internal.logger.h.b(sdkInstance.d, 0, null, null,
                                    new com.moengage.core.internal.lifecycle.n(lifecycleHandler), 7);
                            return;
                        }
                        com.moengage.core.f eventProperties = new com.moengage.core.f();
                        // A null lookup only skips queuing the EVENT_ACTION_ACTIVITY_START event;
                        // the steps after it still run.
                        com.moengage.core.internal.model.z trackingInstance = r0.b(sdkInstance.a.a);
                        if (trackingInstance != null) {
                            trackingInstance.e.d(new com.moengage.core.internal.executor.d("TRACK_EVENT", false, new com.moengage.core.analytics.a(context, eventProperties, trackingInstance, "EVENT_ACTION_ACTIVITY_START")));
                        }
                        lifecycleHandler.a(context);
                        com.moengage.core.internal.repository.c repository = h0.i(context, sdkInstance);
                        repository.M0();
                        lifecycleHandler.d(context);
                        // When F0() is true, initConfig.e_3 is replaced with a new g(5, true)
                        // before the repository is fetched again.
                        if (repository.F0()) {
                            initConfig.e_3 = new com.moengage.core.config.g(5, true);
                        }
                        com.moengage.core.internal.repository.c latestRepository = h0.i(context, sdkInstance);
                        // one hour in milliseconds
                        if (60 * 60L * 1000 + latestRepository.X() < System.currentTimeMillis()) {
                            latestRepository.C();
                        }
                        // The device type is sent as the enum constant's name, under the key
                        // deviceType.
                        String deviceType = com.moengage.core.internal.utils.c.i(context).name();
                        com.moengage.core.internal.q deviceController = h0.e(sdkInstance);
                        com.moengage.core.internal.model.c deviceAttribute = new com.moengage.core.internal.model.c("deviceType", deviceType, com.moengage.core.internal.model.d.DEVICE);
                        com.moengage.core.internal.data.c dataHandler = deviceController.b;
                        // Like the start event, the attribute is handed to an executor as a named
                        // job instead of being tracked inline.
                        dataHandler.a_4.e.d(new com.moengage.core.internal.executor.d("TRACK_DEVICE_ATTRIBUTE", false, new com.moengage.core.internal.data.b(dataHandler, context, deviceAttribute, false)));
                        new com.moengage.core.internal.data.v(sdkInstance).b(context);
                        lifecycleHandler.c(context);
                        return;
                    }
                    com.moengage.core.internal.logger.h.b(sdkInstance.d, 0, null, null,
                            new com.moengage.core.internal.lifecycle.m(lifecycleHandler), 7);
                    return;
                } catch (Throwable throwable) {
                    com.moengage.core.internal.logger.h.b(sdkInstance.d, 1, throwable, null,
                            new com.moengage.core.internal.lifecycle.o(lifecycleHandler), 4);
                    return;
                }
            default:
                // Reached for every kind other than 0, 1 and 2.
                TempSensorBreadcrumbsIntegration integration = (TempSensorBreadcrumbsIntegration) target;
                SentryOptions options = (SentryOptions) argument;
                // register starts the sensor listener unless the integration is closed, testing
                // and starting under the integration's own lock.
                integration.register(HubAdapter.getInstance(), options);
                return;
        }
    }
}
