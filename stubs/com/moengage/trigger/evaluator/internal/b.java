// Stand-in for MoEngage's trigger evaluator (not served), under the shrunk names the merged code uses:
// the evaluator of one module's campaigns for one SDK instance.
package com.moengage.trigger.evaluator.internal;

import android.content.Context;

import com.moengage.core.internal.model.z;
import com.moengage.trigger.evaluator.internal.models.d;

public final class b {
    public Context a_4;
    public z b_4;
    public d c_3;
    public final a3 e = new a3();

    /** A secondary path whose wait time ran out: its campaign is handed back to the module. */
    public void f(com.moengage.trigger.evaluator.internal.models.e path) {
        b_4.record("TRIGGER_PATH_EXPIRED " + path.b);
    }

    /** Called once the campaigns are in step: the evaluator is ready for events. */
    public void c() {
        b_4.record("TRIGGER_EVALUATOR_READY " + c_3);
    }
}
