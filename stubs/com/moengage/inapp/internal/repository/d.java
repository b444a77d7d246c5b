// Stand-in for MoEngage in-app (not served): the shrunk name of an instance's in-app cache (b =
// the id of the test campaign to show, if any).
package com.moengage.inapp.internal.repository;

public final class d {
    public String b;
}
