/*
 * Runs one of four unrelated actions, chosen by kind, on the target given at construction. The
 * target must be the type that kind's branch casts it to, or run fails with ClassCastException.
 * Kind 0 calls the page script nextItemPurchaseListener in a detail fragment's web view with its
 * stored price. Kind 1 drains a queue of lists while a flag is held TRUE. Kind 2 reads log
 * settings into a view model's observable fields, and any other kind swaps a holder's progress
 * view for its content.
 */
package com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope;

import android.view.View;

import com.alvorio.dailyhoroscope.databinding.HoroscopeFragmentBinding;
import com.moengage.core.internal.h0;
import com.moengage.core.internal.model.z;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(); 0, 1 and 2 are named cases and every other value falls to the
     * default branch.
     */
    public final int kind;
    public final Object target;

    public ActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                HoroscopeDetailFragment horoscopeDetailFragment = (HoroscopeDetailFragment) obj;
                HoroscopeFragmentBinding horoscopeFragmentBinding = horoscopeDetailFragment.binding;
                // Builds, for a price of "499", the text javascript:nextItemPurchaseListener(499);
                // the price goes in without quotes, so the script receives it as a literal, and a
                // null price appends the text null.
                String url = new StringBuilder("javascript:nextItemPurchaseListener(").append(horoscopeDetailFragment.price).append(')').toString();
                horoscopeFragmentBinding.webView.loadUrl(url);
                return;
            case 1:
                final com.moengage.core.internal.logger.m remoteLogger = (com.moengage.core.internal.logger.m) obj;
                final com.google.firebase.auth.internal.r syncingFlag = remoteLogger.h;
                try {
                    // If setting the flag to TRUE itself throws, the flag is set back to FALSE and
                    // the queue is left untouched.
                    syncingFlag.a(Boolean.TRUE);
                } catch (Throwable unused) {
                    syncingFlag.a(Boolean.FALSE);
                    return;
                }
                try {
                    // Loops until the queue is empty or poll gives null, passing each list to V0
                    // in first-in, first-out order on the object h0.i returns for the logger's a
                    // and b.
                    while (true) {
                        LinkedBlockingQueue queue = remoteLogger.g;
                        if (queue.isEmpty()) {
                            break;
                        }
                        List list = (List) queue.poll();
                        // poll can still return null if another thread took the last element
                        // between the isEmpty check and this call.
                        if (list == null) {
                            break;
                        }
                        LinkedHashMap instances = h0.a;
                        h0.i(remoteLogger.a, remoteLogger.b).V0(list);
                    }
                } catch (Throwable unused) {
                    // A failed batch stops the sending; the flag is still reset below
                }
                // Reached after a normal drain and after a caught failure alike, so the flag
                // always ends FALSE once draining has started.
                syncingFlag.a(Boolean.FALSE);
                return;
            case 2:
                com.moengage.sdk.debugger.internal.viewmodel.k debuggerViewModel = (com.moengage.sdk.debugger.internal.viewmodel.k) obj;
                final z sdkInstance = debuggerViewModel.b_4;
                final com.moengage.sdk.debugger.internal.repository.a repository = debuggerViewModel.c;
                try {
                    com.moengage.core.internal.logger.h.b(sdkInstance.d, 0, null, null,
                            new com.moengage.sdk.debugger.internal.viewmodel.g(debuggerViewModel), 7);
                    com.moengage.core.internal.model.logging.a logConfig = repository.j();
                    long currentTimeMillis = System.currentTimeMillis();
                    kotlinx.serialization.json.Json json = com.moengage.core.internal.logger.e.a_4;
                    // ENABLED is posted only when the config's b is set and its c is later than
                    // now. A c one minute ahead posts ENABLED; a c already past takes the else
                    // branch.
                    if (logConfig.b && logConfig.c > currentTimeMillis) {
                        debuggerViewModel.e.postValue(com.moengage.sdk.debugger.internal.model.b.ENABLED);
                    } else {
                        final int attempts = debuggerViewModel.a;
                        // In the else branch no status is posted here; instead an object built
                        // from the view model and its a value is passed to e on the SDK instance's
                        // e.
                        debuggerViewModel.b_4.e.e(new com.moengage.sdk.debugger.internal.viewmodel.b(debuggerViewModel, attempts));
                    }
                    // These three values are posted whichever branch ran above.
                    debuggerViewModel.f.postValue(logConfig);
                    debuggerViewModel.g.postValue(repository.d());
                    debuggerViewModel.h.postValue(repository.l());
                    return;
                } catch (Throwable t) {
                    com.moengage.core.internal.logger.h.b(sdkInstance.d, 1, t, null,
                            new com.moengage.sdk.debugger.internal.viewmodel.h(debuggerViewModel), 4);
                    return;
                }
            default:
                // Every kind other than 0, 1 and 2 lands here, so the target must then be a
                // StatusViewHolder.
                StatusViewHolder statusViewHolder = (StatusViewHolder) obj;
                // Hide the progress view, show the content.
                statusViewHolder.progressView.setVisibility(View.GONE);
                statusViewHolder.contentView.setVisibility(View.VISIBLE);
                return;
        }
    }
}
