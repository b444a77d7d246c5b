// Stand-in for MoEngage (not served): a log message of the merged code.
package com.moengage.core.internal.data.device;

import kotlin.jvm.functions.Function0;

public final class g implements Function0<String> {
    public g(a arg0) {
    }

    @Override
    public String invoke() {
        return "device add: new push token";
    }
}
