// Stand-in under a shrunk name of an RxJava 2 operator that Firebase In-App Messaging's display
// pipeline builds (merged into the app's code): a source of one item; nothing subscribes to the
// pipeline here, so it keeps none.
package io.reactivex.internal.operators.observable;

public final class j<T> {
    public j(T item) {
    }
}
