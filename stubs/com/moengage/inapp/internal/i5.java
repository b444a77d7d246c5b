// Stand-in for MoEngage (not served): a log message of the merged code.
package com.moengage.inapp.internal;

import kotlin.jvm.functions.Function0;

public final class i5 implements Function0<String> {
    public i5(v4 arg0) {
    }

    @Override
    public String invoke() {
        return "test in-app: showing the test campaign";
    }
}
