// Stand-in for MoEngage's trigger evaluator (not served), under the shrunk names the merged code uses:
// a log message.
package com.moengage.trigger.evaluator.internal;

import kotlin.jvm.functions.Function0;

public final class o0 implements Function0<String> {
    private final java.util.List campaignIds;

    public o0(b evaluator, java.util.List campaignIds) {
        this.campaignIds = campaignIds;
    }

    @Override
    public String invoke() {
        return "TriggerEvaluator: keeping campaigns " + campaignIds;
    }
}
