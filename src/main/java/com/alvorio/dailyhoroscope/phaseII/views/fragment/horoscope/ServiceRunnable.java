/*
 * Runs one of four jobs picked by kind: a JavaScript purchase callback in a ForecastFragment's
 * WebView, a Runnable run under the thread priority and StrictMode policy held by a Firebase
 * concurrency object, a MoEngage cards step, or a MoEngage in-app campaign check built around a v4
 * handler. The two MoEngage branches wrap their work in a try that logs any Throwable at level 1
 * and returns, so failures inside those blocks do not propagate out of run(). The constructor is
 * the only place the fields are set.
 */
package com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope;

import android.content.Context;
import android.os.Process;
import android.os.StrictMode;

import com.alvorio.dailyhoroscope.databinding.ForecastFragmentBinding;
import com.moengage.core.internal.t0;
import com.moengage.core.internal.u0;
import com.moengage.core.internal.v0;
import com.moengage.inapp.internal.i5;
import com.moengage.inapp.internal.j5;
import com.moengage.inapp.internal.k4;
import com.moengage.inapp.internal.k5;
import com.moengage.inapp.internal.l5;
import com.moengage.inapp.internal.m5;
import com.moengage.inapp.internal.n5;
import com.moengage.inapp.internal.v4;
import com.moengage.inapp.internal.z2;

/**
 * Same dispatch pattern as PurchaseOrStartRunnable: kind fixes the types that target and argument are cast
 * to, and any value past 2 runs the default branch.
 */
public final class ServiceRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ServiceRunnable(int kind, Object target, Object argument) {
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
                ForecastFragment fragment = (ForecastFragment) target;
                String sku = (String) argument;
                ForecastFragmentBinding forecastBinding = fragment.binding;
                // The sku is placed between the parentheses verbatim, with no quoting added.
                forecastBinding.webView.loadUrl("javascript:nextItemPurchaseListener(" + sku + ')');
                return;
            case 1:
                com.google.firebase.concurrent.a threadFactory = (com.google.firebase.concurrent.a) target;
                Runnable runnable = (Runnable) argument;
                // Priority and policy are applied to the thread that calls run(); neither is
                // restored after runnable.run() returns, so both stay on that thread.
                Process.setThreadPriority(threadFactory.c);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.d;
                // A null policy leaves the thread's current StrictMode policy unchanged.
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            case 2:
                v0 cardsHandler = (v0) target;
                Context context = (Context) argument;
                com.moengage.core.internal.model.z sdkInstance = cardsHandler.a;
                try {
                    // Both checks must pass before the cards step runs; otherwise only the t0 log
                    // is written.
                    if (com.moengage.core.internal.utils.c.y(context, sdkInstance)
                            && com.moengage.core.internal.utils.c.A(context, sdkInstance)) {
                        // A null static handler means nothing is called and nothing is logged.
                        com.moengage.core.internal.cards.a cardHandler = com.moengage.core.internal.cards.d.a_4;
                        if (cardHandler != null) {
                            cardHandler.f();
                        }
                    } else {
                        com.moengage.core.internal.logger.h.b(sdkInstance.d, 0, null, null, new t0(cardsHandler), 7);
                    }
                    return;
                } catch (Throwable throwable) {
                    com.moengage.core.internal.logger.h.b(sdkInstance.d, 1, throwable, null, new u0(cardsHandler), 4);
                    return;
                }
            default:
                Context inAppContext = (Context) target;
                com.moengage.core.internal.model.z instance = (com.moengage.core.internal.model.z) argument;
                // The handler is built before the try, so an exception from its constructor is not
                // caught by the l5 handler below.
                v4 textHandler = new v4(inAppContext, instance);
                try {
                    com.moengage.core.internal.logger.h.b(instance.d, 0, null, null, new i5(textHandler), 7);
                    // When k4.b returns false the branch ends after the i5 log, without reaching
                    // the campaign steps.
                    if (k4.b(inAppContext, instance)) {
                        // k4.o runs before the campaign lookup, so it happens even when no
                        // campaign is found.
                        k4.o(inAppContext, instance);
                        z2.a.getClass();
                        // A null result from d() is logged through n5 at level 1 and ends the
                        // branch.
                        com.moengage.inapp.internal.model.meta.f campaignMeta = textHandler.d(z2.a(instance).b);
                        if (campaignMeta == null) {
                            com.moengage.core.internal.logger.h.b(instance.d, 1, null, null, new n5(textHandler), 6);
                            return;
                        }
                        com.moengage.core.internal.logger.h.b(instance.d, 0, null, null, new j5(textHandler, campaignMeta), 7);
                        // A null payload from b(campaignMeta, null) is logged through m5 at level
                        // 1 and ends the branch.
                        com.moengage.inapp.internal.model.g payload = textHandler.b(campaignMeta, null);
                        if (payload == null) {
                            com.moengage.core.internal.logger.h.b(instance.d, 1, null, null, new m5(textHandler), 6);
                            return;
                        } else if (k4.j(campaignMeta)) {
                            com.moengage.core.internal.logger.h.b(instance.d, 0, null, null, new k5(textHandler), 7);
                            z2.b(instance).l(inAppContext, campaignMeta, payload, null);
                            return;
                        } else {
                            textHandler.c_3.b_4.c(inAppContext, campaignMeta, payload);
                            return;
                        }
                    }
                    return;
                } catch (Throwable throwable) {
                    com.moengage.core.internal.logger.h.b(instance.d, 1, throwable, null, new l5(textHandler), 4);
                    return;
                }
        }
    }
}
