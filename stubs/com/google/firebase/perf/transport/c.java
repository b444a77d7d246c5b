// Stand-in for Firebase Performance (not served): the shrunk name of the rate limiter of its
// transport, with a bucket for traces (c) and one for network requests (d). Each bucket has its
// current rate and capacity (d, e_3) and the foreground (g, i) and background (h, j) values.
package com.google.firebase.perf.transport;

public final class c {
    public Bucket c;
    public Bucket d;

    public static final class Bucket {
        public double d;
        public long e_3;
        public double g;
        public double h;
        public long i;
        public long j;
    }
}
