// Stand-in for MoEngage's trigger evaluator (not served), under the shrunk names the merged code uses:
// a campaign the evaluator keeps (module, id, last update, last evaluation, wait period, job id).
package com.moengage.trigger.evaluator.internal.models;

import java.util.Set;

public final class e {
    public final d a;
    public final String b;
    public long c;
    public final long e;
    public final long f;
    public final int g;

    public e(d module, String campaignId, long lastUpdated, Set<h> triggers, long lastEvaluated,
             long waitPeriod, int jobId, Object extras) {
        this.a = module;
        this.b = campaignId;
        this.c = lastUpdated;
        this.e = lastEvaluated;
        this.f = waitPeriod;
        this.g = jobId;
    }
}
