// Stand-in for MoEngage's trigger evaluator (not served), under the shrunk names the merged code uses:
// the stored campaigns of one SDK instance, kept in memory.
package com.moengage.trigger.evaluator.internal.repository;

import com.moengage.trigger.evaluator.internal.models.d;
import com.moengage.trigger.evaluator.internal.models.e;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class a {
    private final Map<String, e> campaigns = new ConcurrentHashMap<>();

    public void l(e campaign) {
        campaigns.put(campaign.b, campaign);
    }

    public void j(long lastUpdated, String campaignId) {
        e campaign = campaigns.get(campaignId);
        if (campaign != null) campaign.c = lastUpdated;
    }

    /** The scheduled job ids of the module's campaigns. */
    public List<Integer> i(d module) {
        List<Integer> jobIds = new ArrayList<>();
        for (e campaign : campaigns.values()) {
            if (campaign.a == module && campaign.g != -1) jobIds.add(campaign.g);
        }
        return jobIds;
    }

    public void f(d module) {
        campaigns.values().removeIf(campaign -> campaign.a == module);
    }

    /** The module's campaigns. */
    public List<e> k(d module) {
        List<e> result = new ArrayList<>();
        for (e campaign : campaigns.values()) {
            if (campaign.a == module) result.add(campaign);
        }
        return result;
    }

    public void k(d module, List<String> keep) {
        campaigns.values().removeIf(campaign -> campaign.a == module && !keep.contains(campaign.b));
    }
}
