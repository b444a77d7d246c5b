// Stand-in: the shrunk name of RxJava 2's Predicate (a = test).
package io.reactivex.functions;

public interface d<T> {
    boolean a(T value);
}
