// Stand-in for MoEngage in-app (not served): the shrunk name of a campaign's meta (a = id, b =
// template type).
package com.moengage.inapp.internal.model.meta;

public final class f {
    public String a;
    public String b;
}
