// Stand-in for MoEngage (not served): a log message of the merged code.
package com.moengage.inapp.internal;

import kotlin.jvm.functions.Function0;

public final class j5 implements Function0<String> {
    public j5(v4 arg0, com.moengage.inapp.internal.model.meta.f arg1) {
    }

    @Override
    public String invoke() {
        return "test in-app: test campaign found";
    }
}
