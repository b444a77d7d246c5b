// Stand-in: the shrunk name of Guava's CollectPreconditions (a = checkNonnegative).
package com.google.common.collect;

public final class f {
    public static int a(int value, String name) {
        return CollectPreconditions.checkNonnegative(value, name);
    }
}
