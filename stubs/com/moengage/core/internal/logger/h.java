// Stand-in for MoEngage (not served): the shrunk name of its logger. b() is the call with default
// arguments: level 0 is verbose, 1 is error; the message comes from a function. a is the SDK-wide
// logger, d its companion.
package com.moengage.core.internal.logger;

import android.util.Log;

import kotlin.jvm.functions.Function0;

public final class h {
    public static final h a = new h();
    public static final com.moengage.core.internal.logger.a d = new com.moengage.core.internal.logger.a();

    public static void b(h logger, int level, Throwable throwable, Function0<String> tag, Function0<String> message, int defaults) {
        String text = message.invoke();
        if (level == 1) {
            Log.e("MoEngage", text, throwable);
        } else {
            Log.v("MoEngage", text, throwable);
        }
    }

    public void a(int level, Throwable throwable, Function0<String> tag, Function0<String> message, int defaults) {
        b(this, level, throwable, tag, message, defaults);
    }
}
