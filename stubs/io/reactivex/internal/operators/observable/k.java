// Stand-in under a shrunk name of an RxJava 2 operator that Firebase In-App Messaging's display
// pipeline builds (merged into the app's code): a step over a source, with its function; nothing
// subscribes to the pipeline here, so it keeps neither.
package io.reactivex.internal.operators.observable;

public final class k<T> {
    public k(Object source, Object function) {
    }
}
