// Stand-in for the R of MoEngage's debugger (not served): its messages, kept among the app's
// strings.
package com.moengage.sdk.debugger;

public final class R {
    public static final class string {
        public static final int moe_debugger_timing_update_message = com.alvorio.horoscope.kannada.R.string.moe_debugger_timing_update_message;
        public static final int moe_debugger_enable_log_update_message = com.alvorio.horoscope.kannada.R.string.moe_debugger_enable_log_update_message;
        public static final int moe_debugger_disable_log_update_message = com.alvorio.horoscope.kannada.R.string.moe_debugger_disable_log_update_message;
    }
}
