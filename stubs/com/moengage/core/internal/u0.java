// Stand-in for MoEngage (not served): a log message of the merged code.
package com.moengage.core.internal;

import kotlin.jvm.functions.Function0;

public final class u0 implements Function0<String> {
    public u0(v0 arg0) {
    }

    @Override
    public String invoke() {
        return "cards: refresh failed";
    }
}
