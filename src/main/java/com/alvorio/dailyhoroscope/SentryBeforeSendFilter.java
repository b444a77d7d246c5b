/*
 * Implements several single-method callbacks in one stateless class; the constructor argument is
 * ignored, so every instance behaves the same.
 */
package com.alvorio.dailyhoroscope;

import com.google.android.datatransport.runtime.scheduling.persistence.w;

import io.sentry.Hint;
import io.sentry.SentryEvent;
import io.sentry.SentryOptions;

public final class SentryBeforeSendFilter implements SentryOptions.BeforeSendCallback, w.a,io.reactivex.functions.Predicate,com.google.android.datatransport.g {

    public SentryBeforeSendFilter(int kind) {}

    /**
     * Every event is sent as it is.
     */
    @Override
    public SentryEvent execute(SentryEvent event, Hint hint) {
        return event;
    }

    @Override
    public boolean test(Object masterSync) {
        // Returns the negation of the argument; a non-Boolean throws ClassCastException and null
        // throws NullPointerException on unboxing.
        return !((Boolean)masterSync);
    }

    @Override
    public Object apply(Object o) {
        return ((com.google.firebase.perf.v1.i)o).m();
    }
}
