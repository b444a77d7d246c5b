// Stand-in for MoEngage's trigger evaluator (not served), under the shrunk names the merged code uses:
// the in-memory cache of the campaigns being evaluated, by module.
package com.moengage.trigger.evaluator.internal;

import com.moengage.trigger.evaluator.internal.models.d;
import com.moengage.trigger.evaluator.internal.models.e;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class a3 {
    private final Map<String, e> campaigns = new ConcurrentHashMap<>();
    private final Set<d> synced = ConcurrentHashMap.newKeySet();

    public e d(d module, String campaignId) {
        e campaign = campaigns.get(campaignId);
        return campaign != null && campaign.a == module ? campaign : null;
    }

    public void a(e campaign) {
        campaigns.put(campaign.b, campaign);
    }

    /** Marks the module's campaigns as in step with the server's. */
    public void i(d module) {
        synced.add(module);
    }

    public void c(d module) {
        campaigns.values().removeIf(campaign -> campaign.a == module);
        synced.remove(module);
    }

    /** Drops the module's campaigns whose evaluation ended for the given reason. */
    public void f(d module, com.moengage.trigger.evaluator.internal.models.c reason, Set<String> campaignIds) {
        campaigns.values().removeIf(campaign -> campaign.a == module && campaignIds.contains(campaign.b));
    }

    public void k(d module, List<String> keep) {
        campaigns.values().removeIf(campaign -> campaign.a == module && !keep.contains(campaign.b));
    }
}
