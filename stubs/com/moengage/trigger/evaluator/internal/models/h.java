// Stand-in for MoEngage's trigger evaluator (not served), under the shrunk names the merged code uses:
// one trigger of a campaign, as its JSON gives it.
package com.moengage.trigger.evaluator.internal.models;

import org.json.JSONObject;

public final class h {
    public final JSONObject a;

    public h(JSONObject trigger) {
        this.a = trigger;
    }
}
