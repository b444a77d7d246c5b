// Stand-in: the shrunk name of Guava's ImmutableMap (a = its Builder: b = put, a(true) = buildOrThrow).
package com.google.common.collect;

public final class s {
    public static final class a<K, V> extends ImmutableMap.Builder<K, V> {
        public a(int expectedSize) {
            super(expectedSize);
        }

        public a<K, V> b(K key, V value) {
            put(key, value);
            return this;
        }

        public ImmutableMap<K, V> a(boolean throwIfDuplicateKeys) {
            return buildOrThrow();
        }
    }
}
