// Stand-in: the shrunk name of RxJava 2's MaybeObserver, handing on to the served one.
package io.reactivex;

public interface k extends MaybeObserver<Object> {
}
