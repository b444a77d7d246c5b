// Stand-in for MoEngage (not served): the kind of a user attribute's value (a).
package com.moengage.core.internal.data;

import java.util.Date;

public final class q {
    public static String a(Object value) {
        if (value instanceof Date) return "TIMESTAMP";
        return "GENERAL";
    }
}
