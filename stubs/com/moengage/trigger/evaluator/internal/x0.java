// Stand-in for MoEngage's trigger evaluator (not served), under the shrunk names the merged code uses:
// a log message.
package com.moengage.trigger.evaluator.internal;

import kotlin.jvm.functions.Function0;

public final class x0 implements Function0<String> {
    private final java.util.Set triggers;

    public x0(b evaluator, java.util.Set triggers) {
        this.triggers = triggers;
    }

    @Override
    public String invoke() {
        return "TriggerEvaluator: parsed " + triggers.size() + " trigger(s)";
    }
}
