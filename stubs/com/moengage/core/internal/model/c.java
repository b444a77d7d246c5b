// Stand-in for MoEngage (not served): the shrunk name of a user attribute.
package com.moengage.core.internal.model;

public final class c {
    public final String a;
    public final Object b;

    public c(String name, Object value, String type) {
        this.a = name;
        this.b = value;
    }

    public c(String name, Object value, d type) {
        this(name, value, type.name());
    }

    @Override
    public String toString() {
        return a + "=" + b;
    }
}
