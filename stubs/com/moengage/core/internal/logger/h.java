// Stand-in for MoEngage (not served): the shrunk name of its logger. b() is the call with default
// arguments: level 0 is verbose, 1 is error; the message comes from a function.
package com.moengage.core.internal.logger;

import android.util.Log;

import kotlin.jvm.functions.Function0;

public final class h {
    public static void b(h logger, int level, Throwable throwable, Function0<String> tag, Function0<String> message, int defaults) {
        String text = message.invoke();
        if (level == 1) {
            Log.e("MoEngage", text, throwable);
        } else {
            Log.v("MoEngage", text, throwable);
        }
    }
}
