// Stand-in for MoEngage's trigger evaluator (not served), under the shrunk names the merged code uses:
// a campaign as the server sends it (id, payload, last update).
package com.moengage.trigger.evaluator.internal.models;

import org.json.JSONObject;

public final class k {
    public String a;
    public JSONObject b;
    public long c;
}
