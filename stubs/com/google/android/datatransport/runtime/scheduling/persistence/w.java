// Stand-in: the shrunk name of Firebase datatransport's SQLiteEventStore; a = its Function interface.
package com.google.android.datatransport.runtime.scheduling.persistence;

public final class w {
    public interface a<T, U> {
        U apply(T input);
    }
}
