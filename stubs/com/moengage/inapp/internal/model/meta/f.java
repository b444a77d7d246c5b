// Stand-in for MoEngage in-app (not served): the shrunk name of a campaign's meta (a = id, b =
// template type).
package com.moengage.inapp.internal.model.meta;

public final class f {
    public final String a;
    public final String b;

    public f(String campaignId, String templateType) {
        this.a = campaignId;
        this.b = templateType;
    }
}
