// Stand-in for MoEngage's trigger evaluator (not served), under the shrunk names the merged code uses:
// a campaign as the server sends it (id, payload, last update).
package com.moengage.trigger.evaluator.internal.models;

import org.json.JSONObject;

public final class k {
    public final String a;
    public final JSONObject b;
    public final long c;

    public k(String campaignId, JSONObject campaign, long lastUpdated) {
        this.a = campaignId;
        this.b = campaign;
        this.c = lastUpdated;
    }
}
