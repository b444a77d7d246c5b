// Stand-in for MoEngage in-app (not served): the shrunk name of a campaign's payload.
package com.moengage.inapp.internal.model;

public final class g {
    public g(String campaignId) {
    }
}
