// Stand-in: the shrunk name of RxJava 2's FlowableCreate; b = the type of its emitter.
package io.reactivex.internal.operators.flowable;

public final class c {
    public static final class b {
    }
}
