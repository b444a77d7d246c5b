// Stand-in for MoEngage (not served): a log message of the merged code.
package com.moengage.sdk.debugger.internal.viewmodel;

import kotlin.jvm.functions.Function0;

public final class g implements Function0<String> {
    public g(k arg0) {
    }

    @Override
    public String invoke() {
        return "DebuggerViewModel: loading the debugger state";
    }
}
