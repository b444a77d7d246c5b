// Stand-in: the shrunk name of RxJava 2's FlowableOnSubscribe (a = subscribe with an emitter).
package io.reactivex;

public interface g {
    void a(io.reactivex.internal.operators.flowable.c.b emitter);
}
