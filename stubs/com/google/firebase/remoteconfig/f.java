// Stand-in for Firebase Remote Config (not served), under the shrunk name the app uses
// (a = activate). There is no config server: fetch() takes the values a test or a run puts in
// `fetched`, and a() makes them the active ones.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class f {
    private static final f INSTANCE = new f();

    /** The values the next fetch brings. */
    public static final Map<String, String> fetched = new ConcurrentHashMap<>();

    private Map<String, String> pending = new HashMap<>();
    private final Map<String, String> active = new ConcurrentHashMap<>();

    public static f getInstance() {
        return INSTANCE;
    }

    public Task<Void> fetch() {
        pending = new HashMap<>(fetched);
        return Tasks.forResult(null);
    }

    /** Activates the fetched values; true when they changed the active ones. */
    public Task<Boolean> a() {
        boolean changed = !active.equals(pending);
        active.clear();
        active.putAll(pending);
        return Tasks.forResult(changed);
    }

    public String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }
}
