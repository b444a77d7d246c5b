// Stand-in for MoEngage in-app (not served): the shrunk name of a campaign's payload (a = id).
package com.moengage.inapp.internal.model;

public final class g {
    public final String a;

    public g(String campaignId) {
        this.a = campaignId;
    }
}
