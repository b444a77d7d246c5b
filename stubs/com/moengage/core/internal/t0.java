// Stand-in for MoEngage (not served): a log message of the merged code.
package com.moengage.core.internal;

import kotlin.jvm.functions.Function0;

public final class t0 implements Function0<String> {
    public t0(v0 arg0) {
    }

    @Override
    public String invoke() {
        return "cards: SDK disabled, cards not refreshed";
    }
}
