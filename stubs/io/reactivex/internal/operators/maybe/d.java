// Stand-in: the shrunk name of RxJava 2's MaybeEmpty; a is its instance, handing on to
// Maybe.empty().
package io.reactivex.internal.operators.maybe;

import io.reactivex.Maybe;

public final class d {
    public static final Maybe<Object> a = Maybe.empty();
}
