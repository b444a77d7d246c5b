// Stand-in for MoEngage (not served): the message logged when setting the user's unique id fails.
package com.moengage.core.internal;


import kotlin.jvm.functions.Function0;

public final class b0 implements Function0<String> {
    public b0(q controller) {
    }

    @Override
    public String invoke() {
        return "user: could not set the unique id";
    }
}
