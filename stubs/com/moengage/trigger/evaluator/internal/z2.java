// Stand-in for MoEngage's trigger evaluator (not served), under the shrunk names the merged code uses:
// the check of a secondary path (b: its wait period has run out since it was last evaluated).
package com.moengage.trigger.evaluator.internal;

import com.moengage.core.internal.model.z;
import com.moengage.trigger.evaluator.internal.models.e;

public final class z2 {
    public z2(z sdkInstance) {
    }

    public boolean b(e path) {
        return path.e + path.f <= System.currentTimeMillis();
    }
}
