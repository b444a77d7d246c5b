// Stand-in: Firebase datatransport's LogEventDropped (not served), under its shrunk name; a = the
// reasons an event is dropped.
package com.google.android.datatransport.runtime.firebase.transport;

public final class c {
    public enum a {
        MAX_RETRIES_REACHED
    }
}
