// Stand-in: Firebase datatransport's LogEventDropped (not served), under its shrunk name; a = the
// reasons an event is dropped.
package com.google.android.datatransport.runtime.firebase.transport;

public final class c {
    public enum a {
        REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR
    }
}
