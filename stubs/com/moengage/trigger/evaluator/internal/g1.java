// Stand-in for MoEngage's trigger evaluator (not served), under the shrunk names the merged code uses:
// the parser of a campaign's triggers (its "triggers" array).
package com.moengage.trigger.evaluator.internal;

import com.moengage.core.internal.model.z;
import com.moengage.trigger.evaluator.internal.models.h;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashSet;
import java.util.Set;

public final class g1 {
    public g1(z sdkInstance) {
    }

    public Set<h> b(JSONObject campaign) {
        Set<h> triggers = new LinkedHashSet<>();
        JSONArray array = campaign.optJSONArray("triggers");
        for (int index = 0; array != null && index < array.length(); index++) {
            JSONObject trigger = array.optJSONObject(index);
            if (trigger != null) triggers.add(new h(trigger));
        }
        return triggers;
    }
}
