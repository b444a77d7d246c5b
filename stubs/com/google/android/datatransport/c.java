// Stand-in: Firebase datatransport's Encoding (not served), under its shrunk name.
package com.google.android.datatransport;

public final class c {
}
