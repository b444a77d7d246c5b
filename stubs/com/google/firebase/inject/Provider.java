// Stand-in for Firebase components' Provider (not served).
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
