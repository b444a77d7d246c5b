// A job of MoEngage's debugger (not served) that the shrinker merged into a class of appcompat's
// widget package: kind 1 turns the debug log off.
package androidx.appcompat.widget;

import com.moengage.sdk.debugger.internal.model.b;
import com.moengage.sdk.debugger.internal.viewmodel.k;

public final class l1 implements Runnable {
    private final Object target;
    private final int kind;

    public l1(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            k viewModel = (k) target;
            com.moengage.core.internal.model.logging.a config = new com.moengage.core.internal.model.logging.a(false, 0L);
            viewModel.c.k(config);
            viewModel.e.postValue(b.DISABLED);
            viewModel.f.postValue(config);
        }
    }
}
