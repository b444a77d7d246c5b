// Stand-in: Firebase datatransport's SynchronizationGuard (not served): the type of a critical section.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
