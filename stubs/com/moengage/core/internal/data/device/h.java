// Stand-in for MoEngage (not served): a log message of the merged code.
package com.moengage.core.internal.data.device;

import kotlin.jvm.functions.Function0;

public final class h implements Function0<String> {
    public h(a arg0) {
    }

    @Override
    public String invoke() {
        return "device add: in progress, retried later";
    }
}
