// Stand-in for MoEngage's trigger evaluator (not served), under the shrunk names the merged code uses:
// a log message.
package com.moengage.trigger.evaluator.internal;

import kotlin.jvm.functions.Function0;

public final class b1 implements Function0<String> {

    public b1(b evaluator) {

    }

    @Override
    public String invoke() {
        return "TriggerEvaluator: campaigns synced";
    }
}
