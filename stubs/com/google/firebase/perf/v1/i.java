// Stand-in: the shrunk name of Firebase Performance's PerfMetric message (m = toByteArray). It
// carries no fields here, so it serialises to no bytes.
package com.google.firebase.perf.v1;

public final class i {
    public byte[] m() {
        return new byte[0];
    }
}
