// Stand-in: the shrunk name of RxJava 2's MaybeCreate; a = its emitter, which holds the current
// disposable and the downstream observer (a_4); a() ends it.
package io.reactivex.internal.operators.maybe;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class c {
    public static final class a extends AtomicReference<Object> implements Disposable {
        public io.reactivex.MaybeObserver<Object> a_4;

        /** Disposes the held disposable. */
        public void a() {
            dispose();
        }

        @Override
        public void dispose() {
            Object current = getAndSet(DisposableHelper.DISPOSED);
            if (current instanceof Disposable && current != DisposableHelper.DISPOSED) {
                ((Disposable) current).dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }
    }
}
