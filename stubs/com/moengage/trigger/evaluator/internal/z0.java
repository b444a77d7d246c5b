// Stand-in for MoEngage's trigger evaluator (not served), under the shrunk names the merged code uses:
// a log message.
package com.moengage.trigger.evaluator.internal;

import kotlin.jvm.functions.Function0;

public final class z0 implements Function0<String> {
    private final String campaignId;

    public z0(b evaluator, String campaignId) {
        this.campaignId = campaignId;
    }

    @Override
    public String invoke() {
        return "TriggerEvaluator: campaign " + campaignId + " unchanged";
    }
}
