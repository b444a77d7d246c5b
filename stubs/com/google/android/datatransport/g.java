// Stand-in: the shrunk name of Firebase datatransport's Transformer.
package com.google.android.datatransport;

public interface g<T, U> {
    U apply(T input);
}
