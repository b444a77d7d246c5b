// Stand-in for Firebase In-App Messaging (not served), under the shrunk name its display
// pipeline uses in the code merged into the app: the callback pipe (I gives the tracker of a campaign, or the fallback).
package com.google.firebase.inappmessaging.internal;

import java.util.HashMap;
import java.util.Map;

public final class o1 {
    public final Map<String, n1> a = new HashMap<>();

    public n1 I(String campaignId, n1 fallback) {
        n1 tracker = a.get(campaignId);
        return tracker != null ? tracker : fallback;
    }
}
