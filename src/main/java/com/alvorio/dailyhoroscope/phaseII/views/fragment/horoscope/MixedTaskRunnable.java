/*
 * Runs one of three actions, chosen by kind, on a target that must match that kind's cast. Kind 0
 * scrolls a binding's web view to the top. Kind 1 copies either a foreground or a background set
 * of values into two limiter objects, each under its own lock. Any other kind checks an evaluation
 * task's secondary paths, records matches and closes the task, passing any failure to h.b.
 */
package com.alvorio.dailyhoroscope.phaseII.views.fragment.horoscope;

import com.alvorio.dailyhoroscope.databinding.HoroscopeFragmentBinding;
import com.moengage.trigger.evaluator.internal.c0;
import com.moengage.trigger.evaluator.internal.l3;
import com.moengage.trigger.evaluator.internal.z2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class MixedTaskRunnable implements Runnable {
    /**
     * 0 and 1 are named cases; every other value runs the evaluation branch.
     */
    public final int kind;
    public final Object target;

    public MixedTaskRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                HoroscopeFragmentBinding horoscopeFragmentBinding = (HoroscopeFragmentBinding) obj;
                // A null webView makes this kind do nothing.
                if (horoscopeFragmentBinding.webView != null) {
                    horoscopeFragmentBinding.webView.scrollTo(0, 0);
                }
                return;
            case 1:
                com.google.firebase.perf.transport.h transport = (com.google.firebase.perf.transport.h) obj;
                // q picks the values copied into d and e_3: true copies g and i, false copies h
                // and j, for each of limiter.c and limiter.d.
                boolean foreground = transport.q;
                com.google.firebase.perf.transport.c limiter = transport.l;
                // Each pair is written while holding that object's monitor, so a reader holding
                // the same lock sees both new values together.
                synchronized (limiter.c) {
                    limiter.c.d = foreground ? limiter.c.g : limiter.c.h;
                    limiter.c.e_3 = foreground ? limiter.c.i : limiter.c.j;
                }
                synchronized (limiter.d) {
                    limiter.d.d = foreground ? limiter.d.g : limiter.d.h;
                    limiter.d.e_3 = foreground ? limiter.d.i : limiter.d.j;
                }
                return;
            default:
                final com.moengage.trigger.evaluator.internal.b evaluationTask = (com.moengage.trigger.evaluator.internal.b) obj;
                com.moengage.trigger.evaluator.internal.models.d campaignPath = evaluationTask.c_3;
                final com.moengage.core.internal.model.z sdkInstance = evaluationTask.b_4;
                try {
                    com.moengage.core.internal.logger.h.b(sdkInstance.d, 0, null, null,
                            new com.moengage.trigger.evaluator.internal.y(evaluationTask), 7);
                    LinkedHashMap instances = l3.a;
                    // The paths to test come from k(campaignPath) on the object l3.c returns for
                    // the task's a_4 and this SDK instance.
                    List<com.moengage.trigger.evaluator.internal.models.e> secondaryPaths = l3.c(evaluationTask.a_4, sdkInstance).k(campaignPath);
                    z2 evaluator = new z2(sdkInstance);
                    // LinkedHashSet keeps ids in the order their paths matched and holds a
                    // repeated b id only once.
                    LinkedHashSet<String> matchedIds = new LinkedHashSet<>();
                    Iterator<com.moengage.trigger.evaluator.internal.models.e> iterator = secondaryPaths.iterator();
                    while (iterator.hasNext()) {
                        final com.moengage.trigger.evaluator.internal.models.e path = iterator.next();
                        com.moengage.core.internal.logger.h.b(sdkInstance.d, 0, null, null,
                                new com.moengage.trigger.evaluator.internal.z(evaluationTask, path), 7);
                        // A matching path has its b id recorded and is passed to f; every path,
                        // matching or not, is then passed to e.a.
                        if (evaluator.b(path)) {
                            com.moengage.core.internal.logger.h.b(sdkInstance.d, 0, null, null,
                                    new com.moengage.trigger.evaluator.internal.a0(evaluationTask), 7);
                            matchedIds.add(path.b);
                            evaluationTask.f(path);
                        }
                        evaluationTask.e.a(path);
                    }
                    // Runs once after the loop, even when the list was empty or nothing matched.
                    evaluationTask.e.i(campaignPath);
                    // The expiry call is made only when at least one path matched; for paths with
                    // ids x, y, x where both x paths match, it receives the set {x}.
                    if (!matchedIds.isEmpty()) {
                        evaluationTask.e.f(campaignPath,
                                com.moengage.trigger.evaluator.internal.models.c.SECONDARY_PATH_TIME_EXPIRED, matchedIds);
                    }
                    evaluationTask.c();
                    com.moengage.core.internal.logger.h.b(sdkInstance.d, 0, null, null,
                            new com.moengage.trigger.evaluator.internal.b0(evaluationTask), 7);
                    return;
                } catch (Throwable t) {
                    com.moengage.core.internal.logger.h.b(sdkInstance.d, 1, t, null, new c0(evaluationTask), 4);
                    return;
                }
        }
    }
}
