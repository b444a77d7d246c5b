package com.alvorio.dailyhoroscope.phaseII.utils;

import java.util.HashMap;

public final class MapBuilder {
    /** A new map of the two key-value pairs, to which more can be put. */
    public static HashMap<String, String> of(String key1, String value1, String key2, String value2) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }
}
