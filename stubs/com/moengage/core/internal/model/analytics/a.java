// Stand-in for MoEngage (not served): the shrunk name of a notification click's source data.
package com.moengage.core.internal.model.analytics;

public final class a {
    public final String a;

    public a(String source) {
        this.a = source;
    }

    @Override
    public String toString() {
        return a;
    }
}
