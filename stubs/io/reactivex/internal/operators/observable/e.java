// Stand-in under a shrunk name of an RxJava 2 operator that Firebase In-App Messaging's display
// pipeline builds (merged into the app's code): a step over a source, with its function.
package io.reactivex.internal.operators.observable;

public final class e<T> {
    public final Object a;
    public final Object b;

    public e(Object source, Object function) {
        this.a = source;
        this.b = function;
    }
}
