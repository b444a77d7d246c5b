// Stand-in for MoEngage (not served): the shrunk name of an event's properties (a = add, value
// first).
package com.moengage.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class f {
    public final Map<String, Object> a = new LinkedHashMap<>();

    public f a(Object value, String key) {
        a.put(key, value);
        return this;
    }
}
