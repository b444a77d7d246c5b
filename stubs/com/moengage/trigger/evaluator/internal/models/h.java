// Stand-in for MoEngage's trigger evaluator (not served), under the shrunk names the merged code uses:
// one trigger of a campaign.
package com.moengage.trigger.evaluator.internal.models;

import org.json.JSONObject;

public final class h {
    public h(JSONObject trigger) {
    }
}
