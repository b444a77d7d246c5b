// Stand-in for MoEngage (not served): a log message of the merged code.
package com.moengage.trigger.evaluator.internal;

import kotlin.jvm.functions.Function0;

public final class z implements Function0<String> {
    public z(b arg0, com.moengage.trigger.evaluator.internal.models.e arg1) {
    }

    @Override
    public String invoke() {
        return "TriggerEvaluator: evaluating a secondary path";
    }
}
