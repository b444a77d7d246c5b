// Stand-in for MoEngage (not served): a log message of the merged code.
package com.moengage.core.internal.analytics;

import kotlin.jvm.functions.Function0;

public final class n implements Function0<String> {
    public n(b arg0) {
    }

    @Override
    public String invoke() {
        return "analytics: notification click of another instance";
    }
}
