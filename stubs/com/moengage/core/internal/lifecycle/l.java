// Stand-in for MoEngage (not served): a log message of the merged code.
package com.moengage.core.internal.lifecycle;

import kotlin.jvm.functions.Function0;

public final class l implements Function0<String> {
    public l(h arg0) {
    }

    @Override
    public String invoke() {
        return "app lifecycle: app opened";
    }
}
