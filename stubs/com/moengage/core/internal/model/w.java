// Stand-in for MoEngage (not served): the shrunk name of an instance's remote config (a = whether
// the app is enabled on the dashboard; no dashboard here, so it stays enabled).
package com.moengage.core.internal.model;

public final class w {
    public boolean a = true;
}
