// Stand-in: Firebase datatransport's Clock (not served), under its shrunk name (a = the time).
package com.google.android.datatransport.runtime.time;

public interface a {
    long a();
}
