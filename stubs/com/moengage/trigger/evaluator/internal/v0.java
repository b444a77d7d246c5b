// Stand-in for MoEngage's trigger evaluator (not served), under the shrunk names the merged code uses:
// a log message.
package com.moengage.trigger.evaluator.internal;

import kotlin.jvm.functions.Function0;

public final class v0 implements Function0<String> {
    private final String campaignId;
    private final long lastUpdated;

    public v0(b evaluator, String campaignId, org.json.JSONObject campaign, long lastUpdated) {
        this.campaignId = campaignId;
        this.lastUpdated = lastUpdated;
    }

    @Override
    public String invoke() {
        return "TriggerEvaluator: syncing campaign " + campaignId + " updated at " + lastUpdated;
    }
}
