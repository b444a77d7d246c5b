// Stand-in for MoEngage (not served): the shrunk name of an instance's meta (a = the app id).
package com.moengage.core.internal.model;

public final class x {
    public final String a;

    public x(String appId) {
        this.a = appId;
    }
}
