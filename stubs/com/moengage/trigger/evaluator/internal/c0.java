// Stand-in for MoEngage (not served): a log message of the merged code.
package com.moengage.trigger.evaluator.internal;

import kotlin.jvm.functions.Function0;

public final class c0 implements Function0<String> {
    public c0(b arg0) {
    }

    @Override
    public String invoke() {
        return "TriggerEvaluator: evaluating the secondary paths failed";
    }
}
