// Stand-in for MoEngage (not served): the message logged when setting the user's alias fails.
package com.moengage.core.internal;


import kotlin.jvm.functions.Function0;

public final class a0 implements Function0<String> {
    public a0(q controller) {
    }

    @Override
    public String invoke() {
        return "user: could not set the alias";
    }
}
