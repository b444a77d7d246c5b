// Stand-in: the shrunk name of RxJava 2's FlowableCreate; b = its emitter, handing values on to
// a served Emitter.
package io.reactivex.internal.operators.flowable;

import io.reactivex.Emitter;

public final class c {
    public static final class b {
        public final Emitter<Object> a;

        public b(Emitter<Object> downstream) {
            this.a = downstream;
        }
    }
}
