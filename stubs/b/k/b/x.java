// Stand-in for MoEngage (not served): the shrunk name of an event's properties in its older SDK
// (a = add, name first).
package b.k.b;

import java.util.LinkedHashMap;
import java.util.Map;

public final class x {
    public final Map<String, Object> a = new LinkedHashMap<>();

    public x a(String name, Object value) {
        a.put(name, value);
        return this;
    }
}
