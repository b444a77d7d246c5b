// Stand-in for MoEngage (not served): a log message of the merged code.
package com.moengage.core.internal.lifecycle;

import kotlin.jvm.functions.Function0;

public final class o implements Function0<String> {
    public o(h arg0) {
    }

    @Override
    public String invoke() {
        return "app lifecycle: app open failed";
    }
}
