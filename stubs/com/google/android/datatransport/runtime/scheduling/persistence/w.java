// Stand-in: the shrunk name of Firebase datatransport's SQLiteEventStore; a = its Function
// interface, f the encoding of its metrics, b its clock; m counts an event dropped for a reason.
package com.google.android.datatransport.runtime.scheduling.persistence;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class w {
    public static final com.google.android.datatransport.c f = new com.google.android.datatransport.c();

    public final com.google.android.datatransport.runtime.time.a b = System::currentTimeMillis;

    /** Dropped events, by transport name and reason. */
    public final Map<String, Integer> dropped = new ConcurrentHashMap<>();

    public interface a<T, U> {
        U apply(T input);
    }

    public void m(long eventNumber, com.google.android.datatransport.runtime.firebase.transport.c.a reason, String transportName) {
        dropped.merge(transportName + "/" + reason, 1, Integer::sum);
    }
}
