/*
 * Builds a new mutable HashMap holding one key-value pair per call.
 */
package com.alvorio.dailyhoroscope.presenter;

import java.util.HashMap;

public final class MapFactory {
    public static HashMap createSingletonMap(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
}
