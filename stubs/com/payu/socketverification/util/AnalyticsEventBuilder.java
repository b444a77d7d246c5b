// Stand-in: PayU socket verification's analytics event text.
package com.payu.socketverification.util;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsEventBuilder {
    public static String build(Context context, String event, String txnId, String sourceTag) {
        JSONObject json = new JSONObject();
        try {
            json.put("event_key", event).put("txnid", txnId).put("source", sourceTag)
                    .put("package", context.getPackageName());
        } catch (JSONException e) {
            SocketLogger.log(e.getMessage());
        }
        return json.toString();
    }
}
