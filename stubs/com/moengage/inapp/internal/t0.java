// Stand-in for MoEngage (not served): a log message of the merged code.
package com.moengage.inapp.internal;

import kotlin.jvm.functions.Function0;

public final class t0 implements Function0<String> {
    public t0(o0 arg0) {
    }

    @Override
    public String invoke() {
        return "in-app: sync failed";
    }
}
