// Stand-in for Firebase Performance (not served): the shrunk name of the rate limiter of its
// transport, with a bucket for traces (c) and one for network requests (d). Each bucket has its
// current rate and capacity (d, e_3) and the foreground (g, i) and background (h, j) values.
package com.google.firebase.perf.transport;

public final class c {
    public final Bucket c = new Bucket(1.0, 0.5, 500, 50);
    public final Bucket d = new Bucket(1.0, 0.5, 700, 70);

    public static final class Bucket {
        public double d;
        public long e_3;
        public final double g;
        public final double h;
        public final long i;
        public final long j;

        Bucket(double foregroundRate, double backgroundRate, long foregroundCapacity, long backgroundCapacity) {
            this.g = foregroundRate;
            this.h = backgroundRate;
            this.i = foregroundCapacity;
            this.j = backgroundCapacity;
            this.d = foregroundRate;
            this.e_3 = foregroundCapacity;
        }
    }
}
