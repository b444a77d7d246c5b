// Stand-in: the shrunk name of RxJava 2's MaybeEmitter (a type of its own here).
package io.reactivex;

public interface j {
}
