// Stand-in for MoEngage's trigger evaluator (not served), under the shrunk names the merged code uses:
// the job that drops the evaluator's campaigns the server no longer sends (kind 0).
package com.moengage.trigger.evaluator.internal;

import java.util.List;

public final class a implements Runnable {
    private final b evaluator;
    private final List<String> campaignIds;

    public a(int kind, b evaluator, List<String> campaignIds) {
        this.evaluator = evaluator;
        this.campaignIds = campaignIds;
    }

    @Override
    public void run() {
        evaluator.e.k(evaluator.c_3, campaignIds);
        l3.c(evaluator.a_4, evaluator.b_4).k(evaluator.c_3, campaignIds);
    }
}
